// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public int pendingFlushCount;

    /** A posted flush has been handled. */
    public static void OooO0O0(PlaybackVideoGraphWrapper wrapper) {
        wrapper.pendingFlushCount--;
    }

    public static class InputVideoSink implements VideoSink {
        public static void invokeListener(InputVideoSink sink, VideoSink.Listener listener) {
            listener.onFirstFrameRendered(sink);
        }
    }

    public static class ReflectiveDefaultVideoFrameProcessorFactory {
        public static Object createInstance() {
            return new ReflectiveDefaultVideoFrameProcessorFactory();
        }
    }
}
