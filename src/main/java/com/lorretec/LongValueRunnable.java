/*
 * Holds a target and a long until run, then hands both to one of two static methods picked by
 * which. Unlike the other runnables here, the constructor takes which last.
 */
package com.lorretec;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class LongValueRunnable implements Runnable {
    public final int which;
    public final Object target;
    public final long value;

    public LongValueRunnable(Object target, long value, int which) {
        this.which = which;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // A which of 0 routes to the audio dispatcher's OooO0o0, and any other value treats target
        // as a PreloadMediaSource, so a target of the wrong type fails its cast at run time.
        switch (which) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0o0((AudioRendererEventListener.EventDispatcher) target, value);
                return;
            default:
                PreloadMediaSource.OooO0o0((PreloadMediaSource) target, value);
        }
    }

}
