// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;

public interface VideoRendererEventListener {
    void onVideoEnabled(DecoderCounters counters);

    void onVideoSizeChanged(VideoSize videoSize);

    void onVideoCodecError(Exception error);

    /** Each static hands its argument to the matching callback of the dispatcher's listener. */
    class EventDispatcher {
        /**
         * Calls the listener directly; media3 posts each event to a handler.
         */
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void dispatchDecoderCounters(EventDispatcher d, DecoderCounters counters) {
            d.listener.onVideoEnabled(counters);
        }

        public static void dispatchVideoSizeChanged(EventDispatcher d, VideoSize videoSize) {
            d.listener.onVideoSizeChanged(videoSize);
        }

        public static void OooO0O0(EventDispatcher d, Exception error) {
            d.listener.onVideoCodecError(error);
        }
    }
}
