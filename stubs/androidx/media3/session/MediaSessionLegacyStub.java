// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

public class MediaSessionLegacyStub {
    /** Last custom command: command, args, controller. */
    public Object[] customCommand;

    public interface SessionTask {
        void run(MediaSession.ControllerInfo controller);
    }

    public static void runSessionTask(SessionTask task, MediaSession.ControllerInfo controller) {
        task.run(controller);
    }

    public static void dispatchCustomCommand(MediaSessionLegacyStub stub, SessionCommand command, Bundle args, MediaSession.ControllerInfo controller) {
        stub.customCommand = new Object[] {command, args, controller};
    }
}
