// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.common;

import androidx.media3.session.PlayerInfo;

public interface Player {

    class PositionInfo {
    }

    /** One callback per event the app dispatches. */
    interface Listener {
        void onMediaItemTransition(MediaItem mediaItem, int reason);

        void onPlayerError(PlaybackException error);

        void onRenderedFirstFrame();

        void onPlayerInfo(PlayerInfo info);

        void onPlayerInfoUpdate(PlayerInfo info);

        void onPlayerInfoState(PlayerInfo info);

        void onPlayerInfoEvent(PlayerInfo info);

        void onPlayerInfoChange(PlayerInfo info);
    }
}
