/*
 * SQLite helper for the app database file tvbox.db, version 1. It has a cache table keyed by key
 * and a vodRecord table keyed by vod id and source key. getDatabase hands out one shared helper
 * and makes a new one when the App instance changes; the DAOs are inner classes that write through
 * that helper. backupTo and restoreFrom copy the database file itself after closing the helper.
 * They share the class lock with getDatabase, so no helper is handed out during a copy.
 */
package com.lorretec;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.github.tvbox.osc.base.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The app database: the cache table and the vod-record table. */
public final class AppDatabaseHolder extends SQLiteOpenHelper {
    public static final String NAME = "tvbox.db";
    private static AppDatabaseHolder database;
    /**
     * The App this helper was made with; getDatabase compares it to spot a new app instance.
     */
    private final App app;

    private AppDatabaseHolder(App app) {
        super(app, NAME, null, 1);
        this.app = app;
    }

    /** The database of the running app. */
    public static synchronized AppDatabaseHolder getDatabase() {
        App app = App.Companion.getInstance();
        // A helper made for an older App instance is replaced, not reused.
        if (database == null || database.app != app) database = new AppDatabaseHolder(app);
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is backquoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE cache (`key` TEXT PRIMARY KEY NOT NULL, data BLOB)");
        // The composite key allows one row per video per site; saving the same pair again replaces
        // that row.
        db.execSQL("CREATE TABLE vodRecord (vodId TEXT NOT NULL, sourceKey TEXT NOT NULL, updateTime INTEGER, dataJson TEXT, PRIMARY KEY (vodId, sourceKey))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public CacheDao getCacheDao() {
        return new CacheDao();
    }

    public VodRecordDao getVodRecordDao() {
        return new VodRecordDao();
    }

    /** Copies the database file into dir; false when there is no database file. */
    public static synchronized boolean backupTo(File dir) throws IOException {
        File file = App.Companion.getInstance().getDatabasePath(NAME);
        if (!file.exists()) return false;
        // Closing writes any pending log into the file; the next use opens it again.
        if (database != null) database.close();
        // Replaces any earlier copy of the same name in dir.
        Files.copy(file.toPath(), new File(dir, NAME).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    /** Puts the database file from dir back in place; false when dir holds none. */
    public static synchronized boolean restoreFrom(File dir) throws IOException {
        File backup = new File(dir, NAME);
        if (!backup.exists()) return false;
        // Closed and dropped, so the next getDatabase opens a new helper on the copied file.
        if (database != null) {
            database.close();
            database = null;
        }
        File file = App.Companion.getInstance().getDatabasePath(NAME);
        Files.copy(backup.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    public final class CacheDao {
        public void save(String key, byte[] data) {
            ContentValues values = new ContentValues();
            values.put("`key`", key);
            values.put("data", data);
            // CONFLICT_REPLACE turns a save under an existing key into an overwrite.
            getWritableDatabase().insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void deleteAll() {
            getWritableDatabase().delete("cache", null, null);
        }
    }

    public final class VodRecordDao {
        public void save(String vodId, String sourceKey, String dataJson) {
            ContentValues values = new ContentValues();
            values.put("vodId", vodId);
            values.put("sourceKey", sourceKey);
            // Save time in milliseconds since the epoch, refreshed on every save.
            values.put("updateTime", System.currentTimeMillis());
            values.put("dataJson", dataJson);
            getWritableDatabase().insertWithOnConflict("vodRecord", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void deleteAllVodRecord() {
            getWritableDatabase().delete("vodRecord", null, null);
        }
    }
}
