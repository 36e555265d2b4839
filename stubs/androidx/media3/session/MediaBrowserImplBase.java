// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

public class MediaBrowserImplBase extends MediaControllerImplBase {
    public MediaBrowser.Listener listener;

    public static void dispatchItemCountChanged(MediaBrowserImplBase browser, String mediaId, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowser.Listener listener) {
        listener.onItemCountChanged(browser, mediaId, itemCount, params);
    }

    public static void dispatchChildrenCountChanged(MediaBrowserImplBase browser, String parentId, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowser.Listener listener) {
        listener.onChildrenChanged(browser, parentId, itemCount, params);
    }
}
