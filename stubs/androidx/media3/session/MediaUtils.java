// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

public final class MediaUtils {
    public static void setMediaItemsWithStartIndexAndPosition(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items) {
        // The index is passed even when unset; Media3 then resets the position instead.
        player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs);
    }
}
