package com.lorretec;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Value 0 selects the first dispatcher call, and any other value selects the second. The
 * constructor takes `which` last.
 */
public final class AudioCounterRunnable implements Runnable {
    public final int which;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioCounterRunnable(
        AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters,
        int i) {
        this.which = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        int i = this.which;
        DecoderCounters decoderCounters = this.counters;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0OO(eventDispatcher, decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.OooO0Oo(eventDispatcher, decoderCounters);
        }
    }

}
