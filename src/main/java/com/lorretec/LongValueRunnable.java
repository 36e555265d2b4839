package com.lorretec;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

/**
 * Value 0 sends `value` to the audio dispatcher, and any other value to the preload source. The
 * constructor order is target, value, which.
 */
public final class LongValueRunnable implements Runnable {
    public final int which;
    public final Object target;
    public final long value;

    public LongValueRunnable(Object obj, long j, int i) {
        this.which = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final void run() {
        int i = this.which;
        long j = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0o0((AudioRendererEventListener.EventDispatcher) obj, j);
                return;
            default:
                PreloadMediaSource.OooO0o0((PreloadMediaSource) obj, j);
        }
    }

}
