/*
 * Pairs an int index with a mode so one object can serve as a player consumer, a Bundle parser and
 * a remote controller task. accept applies the index to a PlayerWrapper, apply turns a Bundle into
 * a value, and run notifies a controller callback of an index change; the mode affects only accept
 * and apply.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.lorretec.CallbackFunction;

public final class IndexedPlayerTask
        implements CallbackFunction,
                MediaSessionImpl.RemoteControllerTask,
                Consumer {
    public final int mode;
    public final int index;

    public IndexedPlayerTask(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        int i = mode;
        int idx = index;
        PlayerWrapper player = (PlayerWrapper) obj;
        switch (i) {
            case 1:
                MediaSessionStub.applyValueToPlayer(idx, player);
                return;
            // Any mode except 1, including 0, calls applyIndexToPlayer.
            default:
                MediaSessionStub.applyIndexToPlayer(idx, player);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = mode;
        int idx = index;
        Bundle command = (Bundle) obj;
        switch (i) {
            case 0:
                return ConnectionState.parseIndexedBundle(idx, command);
            // Every mode except 0 parses through MediaControllerStub, so the selector values
            // differ from those used in accept.
            default:
                return MediaControllerStub.parseBundleForController(idx, command);
        }
    }

    @Override
    public void run(MediaSession.ControllerCb caller, int seq) {
        MediaSessionImpl.PlayerListener.notifyIndexChange(index, caller, seq);
    }
}
