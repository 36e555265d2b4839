// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

public class MediaSession {

    public static class ControllerInfo {
    }

    /** Callbacks the session sends to one connected controller. */
    public interface ControllerCb {
        void onPositionDiscontinuity(int seq, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason);

        void onPlayerError(int seq, PlaybackException error);

        void onIntChanged(int seq, int value);

        void onIndexChanged(int seq, int index);
    }

    public static class MediaItemsWithStartPosition {
        public final List mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }
}
