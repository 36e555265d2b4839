/*
 * zip walks a directory recursively and writes each regular file as an entry named by its path
 * relative to that directory, using "/" separators. unzip writes each file entry under the target
 * directory, creating parent folders as needed. Both close their streams through
 * try-with-resources.
 */
package com.lorretec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipHelper {
    /** Zips every file under dir, named by its path inside dir. */
    public static void zip(File dir, File zipFile) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // The empty prefix names top-level files directly. For example, dir/a/b.txt becomes
            // the entry "a/b.txt".
            add(out, dir, "");
        }
    }

    private static void add(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read. Nothing is added
        // then, so zipping a missing folder gives an empty archive.
        if (files == null) return;
        for (File file : files) {
            // Directories get no entry of their own, so empty subfolders are not recorded.
            if (file.isDirectory()) {
                add(out, file, prefix + file.getName() + "/");
            } else {
                out.putNextEntry(new ZipEntry(prefix + file.getName()));
                // Writes the file's bytes into the current entry. closeEntry ends that entry
                // before the next one starts.
                Files.copy(file.toPath(), out);
                out.closeEntry();
            }
        }
    }

    /** Unzips into dir. */
    public static void unzip(File zipFile, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                // Directory entries are skipped; their folders are created when a file inside them
                // needs one.
                if (entry.isDirectory()) continue;
                file.getParentFile().mkdirs();
                // Reading from the ZipInputStream stops at the end of the current entry.
                // REPLACE_EXISTING overwrites files already in dir.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
