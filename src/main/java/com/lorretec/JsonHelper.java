/*
 * Parses JSON text into an instance of the given class, using a new Gson on each call.
 */
package com.lorretec;

import com.google.gson.Gson;

public final class JsonHelper {
    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
