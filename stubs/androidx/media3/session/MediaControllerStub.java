// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

public class MediaControllerStub {
    public interface ControllerTask {
        void run(MediaControllerImplBase controller);
    }

    /** Tells the browser's listener that the parent's children changed. */
    public static void notifyBrowser(String parentId, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowserImplBase browser) {
        MediaBrowserImplBase.dispatchChildrenCountChanged(browser, parentId, itemCount, params, browser.listener);
    }

    /** Reads the field stored under the index's key (base 36, as media3 bundles do). */
    public static Object parseBundleForController(int index, Bundle bundle) {
        return bundle.get(Integer.toString(index, Character.MAX_RADIX));
    }
}
