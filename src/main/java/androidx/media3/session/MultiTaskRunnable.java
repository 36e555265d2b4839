/*
 * Defers one of five static calls, chosen by mode, on a target with a single argument. These
 * finish a browser build, complete a session request, run a legacy session task for a controller,
 * update the notification for a session, or handle a controller binder.
 */
package androidx.media3.session;

import com.lorretec.ControllerRequest;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Any value outside 0 to 3 selects the controller-binder handler, so target must then be a
     * MediaSessionStub and argument an IMediaController.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                MediaBrowser.Builder.onBrowserCreated((MediaControllerHolder) target, (MediaBrowser) argument);
                return;
            case 1:
                MediaSessionImpl.completeRequest((MediaSessionImpl) target, (ControllerRequest) argument);
                return;
            case 2:
                MediaSessionLegacyStub.runSessionTask((MediaSessionLegacyStub.SessionTask) target, (MediaSession.ControllerInfo) argument);
                return;
            case 3:
                MediaSessionService.updateNotificationForSession((MediaNotificationManager) target, (MediaSession) argument);
                return;
            default:
                MediaSessionStub.onControllerBinder((MediaSessionStub) target, (IMediaController) argument);
                return;
        }
    }
}
