/*
 * Wrappers that build a remote media controller identity, set a window's cutout mode and pick a
 * software allocator for image decoding.
 */
package com.lorretec;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public final class MediaSessionHelper {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        // Takes any cutout mode constant, unlike setShortEdgeCutoutMode in DisplayImageHelper,
        // which always writes one value.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // Software bitmaps stay in normal memory, so their pixels can be read and changed.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

}
