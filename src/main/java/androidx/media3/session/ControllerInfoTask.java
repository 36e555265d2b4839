/*
 * Defers one action on a MediaSessionImpl for a given controller. Mode 0 handles the controller's
 * removal through ConnectedControllersManager, 1 calls handleControllerInfo, and any other value
 * calls handleControllerInfoChange.
 */
package androidx.media3.session;

public final class ControllerInfoTask implements Runnable {
    public final int mode;
    public final MediaSessionImpl impl;
    public final MediaSession.ControllerInfo info;

    public ControllerInfoTask(MediaSessionImpl impl, MediaSession.ControllerInfo info, int i) {
        this.mode = i;
        this.impl = impl;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        MediaSession.ControllerInfo controllerInfo = this.info;
        MediaSessionImpl mediaSessionImpl = this.impl;
        switch (i) {
            case 0:
                ConnectedControllersManager.handleControllerRemoval(mediaSessionImpl, controllerInfo);
                return;
            case 1:
                MediaSessionImpl.handleControllerInfo(mediaSessionImpl, controllerInfo);
                return;
            // Every mode other than 0 and 1, including negative values, ends up here.
            default:
                MediaSessionImpl.handleControllerInfoChange(mediaSessionImpl, controllerInfo);
                return;
        }
    }
}
