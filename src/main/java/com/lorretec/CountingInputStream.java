/*
 * Abstract input stream that keeps a running byte count and builds single-byte reads on top of the
 * bulk read method.
 */
package com.lorretec;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class CountingInputStream extends InputStream implements InputStreamRetargetInterface {
    public final byte[] singleByte = new byte[1];
    public long bytesRead;

    /**
     * Adds one read call's result to bytesRead and skips -1, so reaching end of stream leaves the
     * count unchanged.
     */
    public final void countBytes(long bytesRead) {
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
    }

    @Override
    public final int read() throws IOException {
        // Masking with 255 makes byte 0xFF return 255 rather than -1, so -1 still means only end
        // of stream.
        return read(singleByte, 0, 1) != -1 ? singleByte[0] & 255 : -1;
    }

    @Override
    public final long transferTo(OutputStream out) throws IOException {
        return DesugarInputStream.transferTo(this, out);
    }
}
