/*
 * Defers one of two static EventDispatcher calls that each take a dispatcher and its
 * DecoderCounters, so the call can be handed off as a Runnable and run later. The which value,
 * fixed at construction, picks the call when run executes.
 */
package com.lorretec;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioCounterRunnable implements Runnable {
    public final int which;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioCounterRunnable(
        AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int which) {
        this.which = which;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // A which of 0 calls OooO0OO, and every other value, including negatives, falls through to
        // OooO0Oo, so two callers can share this class by passing 0 or anything else.
        switch (which) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0OO(dispatcher, counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.OooO0Oo(dispatcher, counters);
        }
    }

}
