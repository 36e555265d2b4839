/*
 * Packs one deferred video event into a Runnable. The mode picks which static handler runs, target
 * is the object the event is for, and argument is its payload. run() casts both fields to the
 * types that mode expects, so whoever creates the task must pair the mode with matching objects or
 * a ClassCastException is thrown when it runs.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;

public final class VideoEventTask implements Runnable {
    /**
     * 0 notifies a frame renderer of a video size, 1 invokes a sink listener, 2 dispatches a video
     * size, and any other value dispatches decoder counters.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public VideoEventTask(
            int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                DefaultVideoSink.FrameRendererImpl.notifyVideoSizeChanged(
                        (DefaultVideoSink.FrameRendererImpl) target, (VideoSize) argument);
                return;
            case 1:
                PlaybackVideoGraphWrapper.InputVideoSink.invokeListener(
                        (PlaybackVideoGraphWrapper.InputVideoSink) target,
                        (VideoSink.Listener) argument);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.dispatchVideoSizeChanged(
                        (VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            // Any mode other than 0, 1 or 2, including negative values, lands here, so argument
            // must then be DecoderCounters.
            default:
                VideoRendererEventListener.EventDispatcher.dispatchDecoderCounters(
                        (VideoRendererEventListener.EventDispatcher) target,
                        (DecoderCounters) argument);
                return;
        }
    }
}
