/*
 * Runnable whose taskType picks one of three jobs. Type 0 calls OooO0O0.OooO0OO(true). Type 1
 * empties the cache table and all vod records in the app database. Any other type broadcasts a
 * playing-state command intent, but only when DLNA settings exist and have openServer set.
 */
package com.lorretec;

import android.content.Context;
import android.content.Intent;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;

    public MultiTaskRunnable(int n) {
        this.taskType = n;
    }

    @Override
    public final void run() {
        // The default label sits before case 1, but a value of 1 still reaches case 1; only values
        // other than 0 and 1 take the default branch.
        switch (taskType) {
            case 0: {
                com.blankj.utilcode.util.OooO0O0.OooO0OO(true);
                break;
            }
            default: {
                final Context context = com.blankj.utilcode.util.OooOOO0.OooO00o();
                final DlnaSettings dlnaSettings = CommonUtils.getDlnaSettings();
                // Without settings, or with the server closed, the default branch sends nothing.
                if (dlnaSettings != null && dlnaSettings.openServer) {
                    final Intent intent = new Intent("com.geniusgithub.platinum.tocontrolpointer.cmd.intent");
                    intent.putExtra("get_dlna_renderer_tocontrolpointer.cmd", 258);
                    intent.putExtra("get_param_media_playingstate", "PLAYING");
                    context.sendBroadcast(intent);
                    break;
                }
                break;
            }
            case 1: {
                // The cache is cleared before the playback records; both calls run on the calling
                // thread.
                AppDatabaseHolder.getDatabase().getCacheDao().deleteAll();
                AppDatabaseHolder.getDatabase().getVodRecordDao().deleteAllVodRecord();
                break;
            }
        }
    }
}
