/*
 * Wrappers for display cutout layout, the image decoder allocator and the bottom app bar shadow
 * color, each one platform call or field write.
 */
package com.lorretec;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DisplayImageHelper {

    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams params) {
        // Lets the window reach into a cutout on the screen's short edges in both orientations.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void castImageSource(Object o) {
        // A non-null o of any other type makes this throw ClassCastException, while a null o
        // passes the cast.
        ImageDecoder.Source source = (ImageDecoder.Source) o;
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // Hardware bitmaps live in graphics memory, so their pixels cannot be changed or read one
        // by one.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void clearAmbientShadow(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

}
