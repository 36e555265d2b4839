/*
 * Absolute paths from the app instance: its cache folder and a "backup" folder under its files
 * folder.
 */
package com.lorretec;

import com.github.tvbox.osc.base.App;

/** The app's working folders. */
public final class StoragePaths {
    public static String getCacheDir() {
        return App.Companion.getInstance().getCacheDir().getAbsolutePath();
    }

    public static String getBackupDir() {
        // Only the path is built here; no folder is created.
        return App.Companion.getInstance().getFilesDir().getAbsolutePath() + "/backup";
    }
}
