// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session.legacy;

public class MediaBrowserServiceCompat {
    public static class Result {
        public Object[] sent;

        /**
         * Keeps the last values; the library's Result takes one result and throws if sent twice.
         */
        public void sendResult(Object... values) {
            sent = values;
        }
    }
}
