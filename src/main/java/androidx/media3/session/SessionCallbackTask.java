/*
 * Keeps two Object slots and an int mode and implements seven callback interfaces, each reading
 * the slots with its own casts. The mode picks a branch in accept and in run(msi, caller, seq),
 * and is passed on as plain data in onNotificationChanged, run(MediaControllerImplBase) and the
 * discontinuity run. The three constructors place different types in the slots, so an instance
 * must be used only through the methods whose casts match how it was built.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class SessionCallbackTask
        implements Consumer,
                ListenerSet.Event,
                MediaControllerImplBase.RemoteSessionTask,
                MediaSessionStub.SessionTask,
                MediaControllerStub.ControllerTask,
                MediaNotification.Provider.Callback,
                MediaSessionImpl.RemoteControllerTask {
    public final Object first;
    public final Object second;
    /**
     * Serves both as a branch selector and as an int value handed to handlers.
     */
    public final int mode;

    public SessionCallbackTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void accept(Object obj) {
        int i = mode;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Mode 0 reads first as the legacy browser callback and second as the String to
            // dispatch to a browser listener.
            case 0:
                String str = (String) second;
                MediaBrowserImplLegacy$2.dispatchToListener((MediaBrowserImplLegacy$2) first, str, (MediaBrowser.Listener) obj);
                return;
            // Every other mode reads first as the legacy controller and second as its
            // LegacyPlayerInfo, and expects a MediaController.Listener as input.
            default:
                MediaControllerImplLegacy.LegacyPlayerInfo playerInfo = (MediaControllerImplLegacy.LegacyPlayerInfo) second;
                MediaControllerImplLegacy.notifyLegacyPlayerInfo((MediaControllerImplLegacy) first, playerInfo, (MediaController.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Ignores the mode and expects a MediaItem in first and an Integer in second.
        MediaControllerImplBase.notifyMediaItemTransition((MediaItem) first, (Integer) second, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaNotification.Provider.Callback
    public void onNotificationChanged(MediaNotification mediaNotification) {
        // Passes the mode through unchanged, together with the manager from first and the session
        // from second.
        MediaNotificationManager.onNotificationUpdated((MediaNotificationManager) first, mode, (MediaSession) second, mediaNotification);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl msi, MediaSession.ControllerInfo caller, int seq) {
        int i = mode;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Mode 4, as set by the String-and-params constructor, reads second as the String and
            // first as the params.
            case 4:
                return MediaSessionStub.runLibraryRequest((String) second, (MediaLibraryService.LibraryParams) first, (MediaLibrarySessionImpl) msi, caller, seq);
            // Any other mode treats first as another SessionTask and second as the player task
            // that runMediaItemTask applies.
            default:
                return MediaSessionStub.runMediaItemTask((MediaSessionStub.SessionTask) first, (MediaSessionStub.MediaItemPlayerTask) second, msi, caller, seq);
        }
    }

    /**
     * Stores two positions in first and second, with the int as the mode, which is the layout the
     * discontinuity run casts to.
     */
    public SessionCallbackTask(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.first = positionInfo;
        this.second = positionInfo2;
        this.mode = i;
    }

    @Override
    public void run(IMediaSession session, int seq) throws RemoteException {
        // Ignores the mode; first must be the controller and second the TrackSelectionParameters,
        // sent with the given session and seq.
        MediaControllerImplBase.sendTrackSelectionParameters((MediaControllerImplBase) this.first, (TrackSelectionParameters) this.second, session, seq);
    }

    /**
     * Always sets mode 4, storing the String in second and the params in first, the layout that
     * run(msi, caller, seq) reads for mode 4.
     */
    public SessionCallbackTask(String str, MediaLibraryService.LibraryParams libraryParams) {
        this.mode = 4;
        this.second = str;
        this.first = libraryParams;
    }

    @Override
    public void run(MediaControllerImplBase msb) {
        // Reads first as the String and second as the params, and passes the mode between them to
        // notifyBrowser.
        String str = (String) first;
        MediaLibraryService.LibraryParams libraryParams = (MediaLibraryService.LibraryParams) second;
        MediaBrowserImplBase mediaBrowserImplBase = (MediaBrowserImplBase) msb;
        MediaControllerStub.notifyBrowser(str, mode, libraryParams, mediaBrowserImplBase);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Both slots must hold Player.PositionInfo, and the mode is forwarded with them to the
        // controller callback.
        MediaSessionImpl.PlayerListener.notifyPositionDiscontinuity((Player.PositionInfo) first, (Player.PositionInfo) second, mode, controllerCb, seq);
    }
}
