// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

public class MediaBrowserImplLegacy {
    public static class SubscribeCallback {
        public static void dispatchSubscription(SubscribeCallback callback, String parentId, Bundle options, MediaBrowser.Listener listener) {
            listener.onSubscription(callback, parentId, options);
        }
    }
}
