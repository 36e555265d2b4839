/*
 * Turns an object into bytes with Java serialization and stores them under key in the cache table,
 * replacing any older entry.
 */
package com.lorretec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Keeps serializable objects in the app database's cache table. */
public final class CacheStore {
    public static void saveObjectToCache(Object object, String key) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A write failure, such as a field that cannot be serialized, returns before anything
            // is stored.
            out.writeObject((Serializable) object);
        } catch (IOException e) {
            return;
        }
        AppDatabaseHolder.getDatabase().getCacheDao().save(key, bytes.toByteArray());
    }
}
