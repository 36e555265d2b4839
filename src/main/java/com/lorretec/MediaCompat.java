/*
 * Static helpers that wrap Android platform calls. They construct a ResourcesLoader or a
 * CloseGuard, set MediaParser parameters by string key, and set insets of a given type on a
 * WindowInsets.Builder.
 */
package com.lorretec;

import android.content.res.loader.ResourcesLoader;
import android.graphics.Insets;
import android.media.MediaParser;
import android.util.CloseGuard;
import android.view.WindowInsets;

import java.util.ArrayList;

public final class MediaCompat {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static void disableCuesSeeking(MediaParser mediaParser) {
        // Sets the Matroska cue-seeking parameter to true. No helper here sets it back to false.
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    /**
     * Writes the same parameter key as setCaptionFormatList. The two methods differ only in the
     * declared type of the value.
     */
    public static void setCaptionFormats(MediaParser mediaParser, Object object) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", object);
    }

    public static void setCaptionFormatList(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void setInsets(WindowInsets.Builder builder, int n, Insets insets) {
        builder.setInsets(n, insets);
    }

    /**
     * Always passes true; callers cannot use this helper to turn the option off.
     */
    public static void ignoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }
}
