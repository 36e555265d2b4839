// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectedControllersManager {
    /** The record whose command queue was last flushed. */
    public ConnectedControllerRecord flushedRecord;

    public interface AsyncCommand {
        void run();
    }

    public static class ConnectedControllerRecord {
    }

    public static void handleControllerRemoval(MediaSessionImpl session, MediaSession.ControllerInfo controller) {
        session.removedController = controller;
    }

    /** Runs the command, then completes it. */
    public static void runAsyncCommand(ConnectedControllersManager manager, AsyncCommand command, AtomicBoolean executing, ConnectedControllerRecord record, AtomicBoolean continueRunning) {
        command.run();
        completeAsyncCommand(manager, executing, record, continueRunning);
    }

    /** Still executing: let the flush loop go on; otherwise flush the record's queue. */
    public static void completeAsyncCommand(ConnectedControllersManager manager, AtomicBoolean executing, ConnectedControllerRecord record, AtomicBoolean continueRunning) {
        if (executing.get()) {
            continueRunning.set(true);
        } else {
            manager.flushedRecord = record;
        }
    }
}
