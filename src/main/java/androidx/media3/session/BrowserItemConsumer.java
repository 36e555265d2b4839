/*
 * Captures the arguments of an item-count change. accept casts its input to a
 * MediaBrowser.Listener and passes it, with the stored browser, id, page and params, to
 * MediaBrowserImplBase.dispatchItemCountChanged.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class BrowserItemConsumer implements Consumer {
    public final MediaBrowserImplBase browser;
    public final String mediaId;
    public final int page;
    public final MediaLibraryService.LibraryParams libraryParams;

    /**
     * The browser is taken as the last parameter although it is the first field.
     */
    public BrowserItemConsumer(String mediaId, int page, MediaLibraryService.LibraryParams params, MediaBrowserImplBase browser) {
        this.browser = browser;
        this.mediaId = mediaId;
        this.page = page;
        this.libraryParams = params;
    }

    @Override
    public final void accept(Object obj) {
        MediaLibraryService.LibraryParams libraryParams = this.libraryParams;
        MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
        MediaBrowserImplBase.dispatchItemCountChanged(browser, mediaId, page, libraryParams, listener);
    }
}
