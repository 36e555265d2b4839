// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

import java.util.List;

public class MediaBrowser extends MediaController {

    /** One callback per browser dispatch the app makes. */
    public interface Listener {
        void onChildrenChanged(MediaBrowserImplBase browser, String parentId, int itemCount, MediaLibraryService.LibraryParams params);

        void onItemCountChanged(MediaBrowserImplBase browser, String mediaId, int itemCount, MediaLibraryService.LibraryParams params);

        void onItemDispatched(MediaBrowserImplLegacy$2 source, String mediaId);

        void onItemsDispatched(MediaBrowserImplLegacy$2 source, String mediaId, List items);

        void onSubscription(MediaBrowserImplLegacy.SubscribeCallback callback, String parentId, Bundle options);
    }

    public static class Builder {
        /** Hands the built browser to the holder waiting for it. */
        public static void onBrowserCreated(MediaControllerHolder holder, MediaBrowser browser) {
            holder.controller = browser;
        }
    }
}
