// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.lorretec.BrowserResultCallback;
import com.lorretec.ControllerRequest;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaLibraryServiceLegacyStub {
    /** Last request with extras: controller, extras, id. */
    public Object[] request;

    /** Sends the controller, parent id and options of a children request to the result. */
    public static void sendResultForParent(Bundle options, MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo controller, MediaBrowserServiceCompat.Result result, String parentId) {
        result.sendResult(controller, parentId, options);
    }

    /** Counts one finished future; when all pending ones are done, completes the request with the items. */
    public static void onItemFutureCompleted(MediaLibraryServiceLegacyStub stub, AtomicInteger completed, BrowserResultCallback pending, List items, ControllerRequest request) {
        if (completed.incrementAndGet() == pending.size()) {
            request.complete(items);
        }
    }

    public static void handleRequestWithExtras(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo controller, Bundle extras, String id) {
        stub.request = new Object[] {controller, extras, id};
    }
}
