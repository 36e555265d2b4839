package com.lorretec;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileIO {
    /** Writes the bytes to the file; false when that fails. */
    public static boolean writeBytes(byte[] bytes, File file) {
        try {
            // Creates or truncates the file. A missing parent folder makes this fail.
            Files.write(file.toPath(), bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
