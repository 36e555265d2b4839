// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import java.util.List;

public class MediaBrowserImplLegacy$2 {
    public static void dispatchToListener(MediaBrowserImplLegacy$2 source, String mediaId, MediaBrowser.Listener listener) {
        listener.onItemDispatched(source, mediaId);
    }

    public static void dispatchItemsToListener(MediaBrowserImplLegacy$2 source, String mediaId, List items, MediaBrowser.Listener listener) {
        listener.onItemsDispatched(source, mediaId, items);
    }
}
