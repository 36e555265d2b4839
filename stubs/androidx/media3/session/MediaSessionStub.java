// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import com.lorretec.ControllerRequest;
import com.lorretec.SessionFuture;

import androidx.media3.common.util.Consumer;

import java.util.List;

public class MediaSessionStub {
    public IMediaController boundController;

    public interface SessionTask {
        Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq);
    }

    public interface MediaItemPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List mediaItems);
    }

    public interface MediaItemsWithStartPositionPlayerTask {
        void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items);
    }

    public static void applyToPlayer(PlayerWrapper player) {
        player.play();
    }

    public static void applyModeToPlayer(int repeatMode, PlayerWrapper player) {
        player.setRepeatMode(repeatMode);
    }

    public static void applyValueToPlayer(int volume, PlayerWrapper player) {
        player.setDeviceVolume(volume);
    }

    public static void applyIndexToPlayer(int mediaItemIndex, PlayerWrapper player) {
        player.seekToDefaultPosition(mediaItemIndex);
    }

    public static void applyMediaItems(PlayerWrapper player, MediaSession.ControllerInfo controller, List mediaItems) {
        player.addMediaItems(mediaItems);
    }

    /** Subscribes to the parent id; returns the params it replaced. */
    public static Object runLibraryRequest(String parentId, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return session.subscriptions.put(parentId, params);
    }

    /** Gets the items from the first task and applies them to the session's player. */
    public static Object runMediaItemTask(SessionTask itemsTask, MediaItemPlayerTask playerTask, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        List items = (List) itemsTask.run(session, controller, seq);
        playerTask.run(session.player, controller, items);
        return items;
    }

    public static SessionFuture handleMediaItems(MediaSessionImpl session, MediaSession.ControllerInfo controller, MediaItemPlayerTask task, List items) {
        task.run(session.player, controller, items);
        return () -> items;
    }

    public static SessionFuture handleMediaItemsWithStartPosition(MediaSessionImpl session, MediaSession.ControllerInfo controller, MediaItemsWithStartPositionPlayerTask task, MediaSession.MediaItemsWithStartPosition items) {
        task.run(session.player, items);
        return () -> items;
    }

    /** Hands the future's result to the consumer, then completes the request with it. */
    public static void handleSessionFuture(MediaSessionImpl session, ControllerRequest request, Consumer consumer, SessionFuture future) {
        Object result = future.get();
        consumer.accept(result);
        request.complete(result);
    }

    public static void onControllerBinder(MediaSessionStub stub, IMediaController controller) {
        stub.boundController = controller;
    }
}
