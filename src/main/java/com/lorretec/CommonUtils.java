package com.lorretec;

import com.orhanobut.hawk.Hawk;

public final class CommonUtils {
    /** The DLNA settings kept in Hawk, or null. */
    public static DlnaSettings getDlnaSettings() {
        // Null until settings have been stored under dlna_settings, so callers must check.
        return Hawk.get("dlna_settings", null);
    }
}
