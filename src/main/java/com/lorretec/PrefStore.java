package com.lorretec;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/** Typed reads of Hawk values. */
public final class PrefStore {
    /** The stored list, or a new empty one. */
    public static List getList(String key) {
        // The default is new on each call, so changing it affects no other caller.
        return Hawk.get(key, new ArrayList<>());
    }

    /** The stored object, or null when absent or of another type. */
    public static Object getObject(Class<?> type, String key) {
        Object value = Hawk.get(key, null);
        // isInstance is false for null, so a missing key also gives null.
        return type.isInstance(value) ? value : null;
    }
}
