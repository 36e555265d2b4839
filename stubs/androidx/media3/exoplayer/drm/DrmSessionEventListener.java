// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    void onDrmKeysLoaded(int windowIndex);

    void onDrmSessionManagerError(int windowIndex, Exception error);

    /** Each static calls the given listener with the dispatcher's window index. */
    class EventDispatcher {
        /**
         * Calls at once; media3 posts events to each listener's handler.
         */
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void OooO0o(EventDispatcher d, DrmSessionEventListener listener) {
            listener.onDrmKeysLoaded(d.windowIndex);
        }

        public static void OooO0o0(EventDispatcher d, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(d.windowIndex, error);
        }
    }
}
