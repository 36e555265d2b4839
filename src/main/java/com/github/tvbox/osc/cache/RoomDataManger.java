package com.github.tvbox.osc.cache;

import com.github.tvbox.osc.bean.VodInfo;
import com.google.gson.Gson;
import com.lorretec.AppDatabaseHolder;

/** The vod records (watch history) in the app database. */
public final class RoomDataManger {
    /** Saves the record of vodInfo from the site sourceKey, replacing an older one. */
    public static void saveVodRecord(String sourceKey, VodInfo vodInfo) {
        // The row key is vodId plus sourceKey, so the same id from another site is a separate
        // record.
        AppDatabaseHolder.getDatabase().getVodRecordDao().save(vodInfo.id, sourceKey, new Gson().toJson(vodInfo));
    }
}
