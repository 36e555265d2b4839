// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.lorretec.ControllerRequest;

public class MediaSessionImpl {
    /**
     * A fresh call-logging wrapper, whereas the real session builds its PlayerWrapper around the
     * Player it was created with.
     */
    public PlayerWrapper player = new PlayerWrapper();
    /** The last controller handled, changed and removed. */
    public MediaSession.ControllerInfo handledController;
    public MediaSession.ControllerInfo changedController;
    public MediaSession.ControllerInfo removedController;

    public interface RemoteControllerTask {
        void run(MediaSession.ControllerCb controllerCb, int seq);
    }

    public static void handleControllerInfo(MediaSessionImpl impl, MediaSession.ControllerInfo info) {
        impl.handledController = info;
    }

    public static void handleControllerInfoChange(MediaSessionImpl impl, MediaSession.ControllerInfo info) {
        impl.changedController = info;
    }

    public static void completeRequest(MediaSessionImpl impl, ControllerRequest request) {
        request.complete(impl);
    }

    /** Each static sends its event to the given controller callback with the sequence number. */
    public static class PlayerListener {
        public static void notifyPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason, MediaSession.ControllerCb cb, int seq) {
            cb.onPositionDiscontinuity(seq, oldPosition, newPosition, reason);
        }

        public static void sendPlayerError(PlaybackException error, MediaSession.ControllerCb cb, int seq) {
            cb.onPlayerError(seq, error);
        }

        public static void notifyIntChange(int value, MediaSession.ControllerCb cb, int seq) {
            cb.onIntChanged(seq, value);
        }

        public static void notifyIndexChange(int index, MediaSession.ControllerCb cb, int seq) {
            cb.onIndexChanged(seq, index);
        }
    }
}
