package com.lorretec;

import java.io.File;

public final class FileHelper {
    /** Deletes a file or a folder with all it holds; null or missing is fine. */
    public static void delete(File file) {
        if (file == null) return;
        // listFiles is null for a plain file or a missing path. A folder's children are deleted
        // first, because only an empty folder can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }

    public static void createDir(File dir) {
        dir.mkdirs();
    }
}
