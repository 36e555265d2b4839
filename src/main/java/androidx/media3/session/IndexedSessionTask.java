/*
 * Holds one int index and forwards it three ways: accept applies it as a mode to a PlayerWrapper,
 * apply parses a Bundle with it, and run notifies a controller callback of the int change with its
 * sequence number.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.lorretec.CallbackFunction;

public final class IndexedSessionTask
        implements CallbackFunction, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int index;

    public IndexedSessionTask(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        MediaSessionStub.applyModeToPlayer(index, (PlayerWrapper) obj);
    }

    @Override
    public Object apply(Object obj) {
        return ConnectionState.parseBundle(index, (Bundle) obj);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.notifyIntChange(index, controllerCb, seq);
    }
}
