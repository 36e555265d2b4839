/*
 * Holds three Object slots that are used in two ways. accept casts owner to a legacy subscribe
 * callback and dispatches the subscription, with the media id and Bundle, to a browser listener.
 * apply casts the slots to a session, controller and start-position player task and returns the
 * SessionFuture from handling the given media items with start position. Which method may be
 * called depends on the types the creator stored, since both cast without checks.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.lorretec.ListenerCallback;
import com.lorretec.SessionFuture;

public final class SubscribeTask implements Consumer, ListenerCallback {
    public final Object owner;
    public final Object mediaId;
    public final Object options;

    /**
     * The slot names follow the subscribe use; in the apply use, mediaId holds a ControllerInfo
     * and options the player task.
     */
    public SubscribeTask(Object owner, Object str, Object bundle) {
        this.owner = owner;
        this.mediaId = str;
        this.options = bundle;
    }

    @Override
    public final void accept(Object obj) {
        MediaBrowserImplLegacy.SubscribeCallback callback = (MediaBrowserImplLegacy.SubscribeCallback) owner;
        String str = (String) mediaId;
        Bundle bundle = (Bundle) options;
        MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
        MediaBrowserImplLegacy.SubscribeCallback.dispatchSubscription(callback, str, bundle, listener);
    }

    @Override
    public final SessionFuture apply(Object obj) {
        MediaSessionImpl session = (MediaSessionImpl) owner;
        MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) mediaId;
        MediaSessionStub.MediaItemsWithStartPositionPlayerTask pTask =
                (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) options;
        MediaSession.MediaItemsWithStartPosition payload = (MediaSession.MediaItemsWithStartPosition) obj;
        return MediaSessionStub.handleMediaItemsWithStartPosition(session, controller, pTask, payload);
    }
}
