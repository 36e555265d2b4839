package com.lorretec;

import com.orhanobut.hawk.Hawk;

import kotlin.comparisons.ComparisonsKt;

public final class CommonUtils {
    /** Kotlin's null-safe comparison: null is less than any value. */
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The DLNA settings kept in Hawk, or null. */
    public static DlnaSettings getDlnaSettings() {
        return Hawk.get("dlna_settings", null);
    }
}
