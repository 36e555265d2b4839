// Stand-in for Hawk (com.orhanobut.hawk): one String per key in SharedPreferences "Hawk2", the value's type and its JSON.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores each value under its key as its class name, "##" and its Gson JSON; a List records only
 * its first element's class and comes back as an ArrayList.
 */
public final class Hawk {
    private static final String LIST = "java.util.List<";
    private static final Gson GSON = new Gson();
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) return prefs.edit().remove(key).commit();
        String type = value.getClass().getName();
        if (value instanceof List && !((List<?>) value).isEmpty()) {
            type = LIST + ((List<?>) value).get(0).getClass().getName() + ">";
        }
        return prefs.edit().putString(key, type + "##" + GSON.toJson(value)).commit();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String stored = prefs.getString(key, null);
        if (stored == null) return defaultValue;
        int split = stored.indexOf("##");
        String name = stored.substring(0, split);
        try {
            Type type = name.startsWith(LIST)
                    ? TypeToken.getParameterized(ArrayList.class, Class.forName(name.substring(LIST.length(), name.length() - 1))).getType()
                    : Class.forName(name);
            return (T) GSON.fromJson(stored.substring(split + 2), type);
        } catch (ClassNotFoundException e) {
            return defaultValue;
        }
    }
}
