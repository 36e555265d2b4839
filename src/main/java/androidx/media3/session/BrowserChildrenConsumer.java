/*
 * Captures the arguments of a children-count change so they can be applied to a
 * MediaBrowser.Listener later. accept casts its input to a listener and passes it, with the stored
 * browser, parent id, page and params, to MediaBrowserImplBase.dispatchChildrenCountChanged.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class BrowserChildrenConsumer implements Consumer {
    public final MediaBrowserImplBase browser;
    public final String mediaId;
    public final int page;
    public final MediaLibraryService.LibraryParams libraryParams;

    /**
     * The parent id comes first and the browser last, the reverse of the field order.
     */
    public BrowserChildrenConsumer(String parentId, int i, MediaLibraryService.LibraryParams libraryParams, MediaBrowserImplBase mediaBrowserImplBase) {
        this.browser = mediaBrowserImplBase;
        this.mediaId = parentId;
        this.page = i;
        this.libraryParams = libraryParams;
    }

    @Override
    public final void accept(Object obj) {
        MediaLibraryService.LibraryParams libraryParams = this.libraryParams;
        MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
        MediaBrowserImplBase.dispatchChildrenCountChanged(browser, mediaId, page, libraryParams, listener);
    }
}
