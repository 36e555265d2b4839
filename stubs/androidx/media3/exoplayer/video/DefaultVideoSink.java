// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.video;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;

public class DefaultVideoSink {
    /** Last frame metadata handed over: presentation time, release time, format, media format. */
    public static Object[] lastFrameMetadata;

    public static void handleVideoFrameMetadata(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        lastFrameMetadata = new Object[] {presentationTimeUs, releaseTimeNs, format, mediaFormat};
    }

    public static void executeRunnable(Runnable runnable) {
        runnable.run();
    }

    public static class FrameRendererImpl {
        public final VideoSink.Listener listener;

        public FrameRendererImpl(VideoSink.Listener listener) {
            this.listener = listener;
        }

        public static void notifyVideoSizeChanged(FrameRendererImpl renderer, VideoSize videoSize) {
            renderer.listener.onVideoSizeChanged(videoSize);
        }
    }
}
