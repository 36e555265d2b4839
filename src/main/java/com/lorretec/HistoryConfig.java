package com.lorretec;

import com.orhanobut.hawk.Hawk;

/** History settings kept in Hawk. */
public final class HistoryConfig {
    /**
     * The result is unboxed on return, so a missing key with a null default throws
     * NullPointerException.
     */
    public static boolean getBoolean(String key, Boolean defaultValue) {
        return Hawk.get(key, defaultValue);
    }
}
