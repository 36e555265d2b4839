/*
 * Carries one PlaybackException to two kinds of receivers: invoke reports it to a Player.Listener
 * through MediaControllerImplBase, and run sends it to a remote controller callback together with
 * the sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlaybackErrorEvent
        implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final PlaybackException error;

    public PlaybackErrorEvent(PlaybackException error) {
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.notifyPlayerError(error, (Player.Listener) obj);
    }

    @Override
    public final void run(MediaSession.ControllerCb caller, int seq) {
        MediaSessionImpl.PlayerListener.sendPlayerError(error, caller, seq);
    }
}
