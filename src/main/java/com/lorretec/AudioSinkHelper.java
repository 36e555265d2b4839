/*
 * Gives callers static methods that each take an AudioSink plus one setting and do nothing with
 * either, so the calls can be made uniformly whatever the sink supports. The one query method
 * answers with a fixed result instead of asking the sink.
 */
package com.lorretec;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.AudioSink;

// No-op defaults for optional AudioSink operations.
public final class AudioSinkHelper {
    public static void release(AudioSink audioSink) {
    }

    /**
     * The RequiresApi marks here and below only add API-level lint checks at call sites, because
     * the empty bodies use no platform API themselves.
     */
    @RequiresApi(29) public static void setOffloadMode(AudioSink audioSink, int i) {
    }

    @RequiresApi(23) public static void setPreferredDevice(AudioSink audioSink,
        @Nullable AudioDeviceInfo audioDeviceInfo) {
    }

    public static void setOutputOffset(AudioSink audioSink, long j) {
    }

    public static void setPlayerId(AudioSink audioSink,
        @Nullable PlayerId playerId) {
    }

    public static void setClock(AudioSink audioSink,
        Clock clock) {
    }

    @RequiresApi(29) public static void setOffloadDelayPadding(AudioSink audioSink,
        int i,
        int i2) {
    }

    public static AudioOffloadSupport getFormatOffloadSupport(AudioSink audioSink,
        Format format) {
        // Returns DEFAULT_UNSUPPORTED for every sink and format, so a caller that branches on
        // offload support always takes its unsupported path.
        return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
    }
}
