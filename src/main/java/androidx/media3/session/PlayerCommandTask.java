/*
 * Lets several callback interfaces share one mode-tagged object for actions that need no data
 * beyond the mode. Only accept and apply read the mode: accept performs one player action and
 * apply parses a Bundle with the mode. Each remaining method forwards to one fixed handler, such
 * as the default notification id or the first-frame notice.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.lorretec.CallbackFunction;

import java.util.List;

// Multiple interface function with no additional parameter.
public final class PlayerCommandTask
        implements CallbackFunction,
                ListenerSet.Event,
                MediaControllerStub.ControllerTask,
                Consumer,
                MediaSessionStub.MediaItemsWithStartPositionPlayerTask,
                MediaSessionStub.MediaItemPlayerTask,
                DefaultMediaNotificationProvider.NotificationIdProvider {
    /**
     * In accept, 2 calls applyToPlayer, 4 seeks forward, 6 prepares, and every other value clears
     * the media items; apply passes the mode on unchanged.
     */
    public final int mode;

    public PlayerCommandTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        int i = mode;
        PlayerWrapper player = (PlayerWrapper) obj;
        switch (i) {
            case 2:
                MediaSessionStub.applyToPlayer(player);
                return;
            case 4:
                player.seekForward();
                return;
            case 6:
                player.prepare();
                return;
            // Modes 0, 1, 3, 5 and any other unlisted value all clear the media items here.
            default:
                player.clearMediaItems();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = mode;
        Bundle command = (Bundle) obj;
        return ConnectionState.parseModeBundle(i, command);
    }

    @Override
    public int getNotificationId(MediaSession session) {
        return DefaultMediaNotificationProvider.defaultNotificationId(session);
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase.invokeListener((Player.Listener) obj);
    }

    @Override
    public void run(MediaControllerImplBase msb) {
        msb.onRenderedFirstFrame();
    }

    @Override
    public void run(
            PlayerWrapper player, MediaSession.ControllerInfo caller,
            List items) {
        MediaSessionStub.applyMediaItems(
                player, caller, items);
    }

    @Override
    public void run(
            PlayerWrapper player,
            MediaSession.MediaItemsWithStartPosition payload) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(player, payload);
    }
}
