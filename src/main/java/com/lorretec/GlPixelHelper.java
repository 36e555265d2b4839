/*
 * Wrappers for reading RGBA pixels from the current OpenGL ES 3 framebuffer and creating a
 * MediaCodec encryption pattern, plus an empty method.
 */
package com.lorretec;

import android.media.MediaCodec;
import android.opengl.GLES30;

public final class GlPixelHelper {

    public static void readPixelsRgba(int width, int height) {
        // The last 0 is a byte offset into the bound pixel pack buffer, and a GL context must be
        // current on this thread.
        GLES30.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, 0);
    }

    public static void noOp() {
        return;
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        // An encrypt and skip block count of 0 and 0 means no pattern applies to the encrypted
        // data.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

}
