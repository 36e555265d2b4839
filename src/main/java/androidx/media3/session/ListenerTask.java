/*
 * Stores an owner, a name and a payload as Object and reuses them for four callback interfaces,
 * each casting them to its own types. accept hands browse items to a browser listener, apply
 * handles media items for a controller and returns the future, run(session, seq) sends a rating,
 * and run(controller) dispatches a custom command. A task must be called only through the
 * interface its stored objects fit, because every method casts without checks.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;

import com.lorretec.ListenerCallback;
import com.lorretec.SessionFuture;

import java.util.List;

public final class ListenerTask implements Consumer, ListenerCallback, MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object owner;
    public final Object name;
    public final Object payload;

    public ListenerTask(Object owner, Object name, Object payload) {
        this.owner = owner;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public void accept(Object obj) {
        MediaBrowserImplLegacy$2.dispatchItemsToListener((MediaBrowserImplLegacy$2) owner, (String) name, (List) payload, (MediaBrowser.Listener) obj);
    }

    @Override
    public SessionFuture apply(Object obj) {
        return MediaSessionStub.handleMediaItems((MediaSessionImpl) owner, (MediaSession.ControllerInfo) name, (MediaSessionStub.MediaItemPlayerTask) payload, (List) obj);
    }

    @Override
    public void run(IMediaSession session, int seq) throws RemoteException {
        MediaControllerImplBase.sendRating((MediaControllerImplBase) owner, (String) name, (Rating) payload, session, seq);
    }

    @Override
    public void run(MediaSession.ControllerInfo controller) {
        MediaSessionLegacyStub.dispatchCustomCommand((MediaSessionLegacyStub) owner, (SessionCommand) name, (Bundle) payload, controller);
    }
}
