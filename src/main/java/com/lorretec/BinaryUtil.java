package com.lorretec;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class BinaryUtil {
    /** The whole content of the file. */
    public static byte[] of(File file) throws IOException {
        // Reads everything at once. A file too large for one array throws OutOfMemoryError.
        return Files.readAllBytes(file.toPath());
    }
}
