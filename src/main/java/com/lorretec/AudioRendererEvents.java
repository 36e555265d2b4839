/*
 * Every static method here takes an AudioRendererEventListener plus event data and has an empty
 * body. Calling any of them therefore does nothing: no listener method is invoked and no argument
 * is read. A null listener or null data causes no error.
 */
package com.lorretec;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * The class holds only static methods and no fields, so no instance or shared state is involved.
 */
public final class AudioRendererEvents {

    public static void notifyTrackInitialized(final AudioRendererEventListener audioRendererEventListener, final AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioError(final AudioRendererEventListener audioRendererEventListener, final Exception sinkError) {
    }

    public static void notifyDecoderInitialized(final AudioRendererEventListener audioRendererEventListener, final String s, final long n, final long n2) {
    }

    public static void notifyDecoderReleased(final AudioRendererEventListener audioRendererEventListener, final String s) {
    }

    public static void notifyDecoderEnabled(final AudioRendererEventListener audioRendererEventListener, final DecoderCounters counters) {
    }

    /**
     * The reuse evaluation is marked nullable, but nothing reads it, so null and non-null calls
     * behave the same.
     */
    public static void notifyInputFormatChanged(final AudioRendererEventListener audioRendererEventListener, final Format format, @Nullable final DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifyDecoderDisabled(final AudioRendererEventListener audioRendererEventListener, final DecoderCounters decoderCounters) {
    }

    public static void notifySinkError(final AudioRendererEventListener audioRendererEventListener, final Exception ex) {
    }

    public static void notifySinkUnderrun(final AudioRendererEventListener audioRendererEventListener, final long n) {
    }

    public static void notifyTrackReleased(final AudioRendererEventListener audioRendererEventListener, final AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifySkipSilenceChanged(final AudioRendererEventListener audioRendererEventListener, final boolean b) {
    }

    /**
     * The int and the two longs are accepted and ignored, like every other argument in this class.
     */
    public static void notifyPositionDiscontinuity(final AudioRendererEventListener audioRendererEventListener, final int n, final long n2, final long n3) {
    }
}
