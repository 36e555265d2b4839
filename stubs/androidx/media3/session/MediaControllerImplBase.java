// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;

public class MediaControllerImplBase {
    public boolean renderedFirstFrame;

    public interface RemoteSessionTask {
        void run(IMediaSession session, int seq) throws RemoteException;
    }

    /**
     * Media3 sends this event to every registered Player.Listener; this stub only sets a flag.
     */
    public void onRenderedFirstFrame() {
        renderedFirstFrame = true;
    }

    public static void invokeListener(Player.Listener listener) {
        listener.onRenderedFirstFrame();
    }

    public static void notifyMediaItemTransition(MediaItem item, Integer reason, Player.Listener listener) {
        listener.onMediaItemTransition(item, reason);
    }

    public static void notifyPlayerError(PlaybackException error, Player.Listener listener) {
        listener.onPlayerError(error);
    }

    public static void notifyPlayerInfoListener(PlayerInfo info, Player.Listener listener) {
        listener.onPlayerInfo(info);
    }

    public static void notifyPlayerInfoUpdate(PlayerInfo info, Player.Listener listener) {
        listener.onPlayerInfoUpdate(info);
    }

    public static void notifyPlayerInfoState(PlayerInfo info, Player.Listener listener) {
        listener.onPlayerInfoState(info);
    }

    public static void notifyPlayerInfoEvent(PlayerInfo info, Player.Listener listener) {
        listener.onPlayerInfoEvent(info);
    }

    public static void notifyPlayerInfoChange(PlayerInfo info, Player.Listener listener) {
        listener.onPlayerInfoChange(info);
    }

    /**
     * Media3 also passes the controller's stub and bundles the parameters; here the object goes as
     * is.
     */
    public static void sendTrackSelectionParameters(MediaControllerImplBase controller, TrackSelectionParameters parameters, IMediaSession session, int seq) {
        session.setTrackSelectionParameters(seq, parameters);
    }

    public static void sendRating(MediaControllerImplBase controller, String mediaId, Rating rating, IMediaSession session, int seq) {
        session.setRatingWithMediaId(seq, mediaId, rating);
    }
}
