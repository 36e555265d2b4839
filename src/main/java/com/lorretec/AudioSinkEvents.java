/*
 * Every static method takes an AudioSink.Listener plus optional event data and has an empty body.
 * A call therefore reaches no listener, and null arguments raise no error.
 */
package com.lorretec;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkEvents {

    public static void notifySinkError(final AudioSink.Listener listener, final Exception error) {
    }

    public static void notifyTrackInitialized(final AudioSink.Listener listener, final AudioSink.AudioTrackConfig config) {
    }

    public static void notifyTrackReleased(final AudioSink.Listener listener, final AudioSink.AudioTrackConfig config) {
    }

    public static void notifyWriteEnded(final AudioSink.Listener listener) {
    }

    public static void notifyPositionDiscontinuity(final AudioSink.Listener listener) {
    }

    /**
     * The long argument is ignored.
     */
    public static void notifyUnderrun(final AudioSink.Listener listener, final long n) {
    }

    public static void notifyOffloadStarted(final AudioSink.Listener listener) {
    }

    public static void notifyCapabilitiesChanged(final AudioSink.Listener listener) {
    }
}
