/*
 * Delivers one PlayerInfo snapshot to a Player.Listener through one of five
 * MediaControllerImplBase notify methods, chosen by mode, so a ListenerSet can run the same event
 * for each of its listeners.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent implements ListenerSet.Event {
    /**
     * 0 calls notifyPlayerInfoListener, 1 notifyPlayerInfoUpdate, 2 notifyPlayerInfoState and 3
     * notifyPlayerInfoEvent; any other value, including negatives, calls notifyPlayerInfoChange.
     */
    public final int mode;
    public final PlayerInfo info;

    public PlayerInfoEvent(PlayerInfo info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final void invoke(Object obj) {
        int i = mode;
        PlayerInfo playerInfo = info;
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                MediaControllerImplBase.notifyPlayerInfoListener(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.notifyPlayerInfoUpdate(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.notifyPlayerInfoState(playerInfo, listener);
                return;
            case 3:
                MediaControllerImplBase.notifyPlayerInfoEvent(playerInfo, listener);
                return;
            default:
                MediaControllerImplBase.notifyPlayerInfoChange(playerInfo, listener);
                return;
        }
    }
}
