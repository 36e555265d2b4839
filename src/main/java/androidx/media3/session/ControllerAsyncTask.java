/*
 * Bundles up to five untyped arguments into a Runnable that calls one of four static handlers,
 * chosen by mode. These run an async command for a connected controller, send a legacy browse
 * result for a parent, complete a legacy item future, or send a custom command for the
 * notification. Fields are held as Object and cast only in run(), so each creator must store
 * objects that match the types its mode expects, or a ClassCastException occurs when the task
 * runs.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.lorretec.BrowserResultCallback;
import com.lorretec.ControllerRequest;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ControllerAsyncTask implements Runnable {
    /**
     * 0 runs the async command, 1 sends the parent result, 2 completes the item future, and any
     * other value sends the notification custom command.
     */
    public final int mode;
    public final Object manager; // ConnectedControllersManager / MediaLibraryServiceLegacyStub / MediaNotificationManager
    public final Object command; // AsyncCommand / ControllerInfo / AtomicInteger / MediaSession
    public final Object enabledFlag; // AtomicBoolean / Result / BrowserResultCallback / String
    public final Object record; // ConnectedControllerRecord / Bundle / ControllerRequest / MediaController
    public final Object doneFlag; // AtomicBoolean / String / List / Bundle

    /**
     * Always sets mode 0, and its arguments line up with the fields in declaration order.
     */
    public ControllerAsyncTask(
            ConnectedControllersManager manager,
            ConnectedControllersManager.AsyncCommand command,
            AtomicBoolean enabledFlag,
            ConnectedControllersManager.ConnectedControllerRecord record,
            AtomicBoolean doneFlag) {
        this.mode = 0;
        this.manager = manager;
        this.command = command;
        this.enabledFlag = enabledFlag;
        this.record = record;
        this.doneFlag = doneFlag;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object record = this.record;
        Object doneFlag = this.doneFlag;
        Object enabledFlag = this.enabledFlag;
        Object command = this.command;
        Object manager = this.manager;
        switch (i) {
            case 0:
                ConnectedControllersManager.runAsyncCommand(
                        (ConnectedControllersManager) manager,
                        (ConnectedControllersManager.AsyncCommand) command,
                        (AtomicBoolean) enabledFlag,
                        (ConnectedControllersManager.ConnectedControllerRecord) record,
                        (AtomicBoolean) doneFlag);
                return;
            // For mode 1, manager holds the legacy stub, command the ControllerInfo, enabledFlag
            // the Result and doneFlag the parent id. The Bundle from record is passed first.
            case 1:
                {
                    MediaLibraryServiceLegacyStub whichStub = (MediaLibraryServiceLegacyStub) manager;
                    MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) command;
                    MediaBrowserServiceCompat.Result result = (MediaBrowserServiceCompat.Result) enabledFlag;
                    String parentId = (String) doneFlag;
                    MediaLibraryServiceLegacyStub.sendResultForParent(
                            (Bundle) record, whichStub, controller, result, parentId);
                    return;
                }
            // For mode 2, command holds an AtomicInteger, enabledFlag the result callback,
            // doneFlag a List and record the ControllerRequest, so the slot names do not describe
            // these values.
            case 2:
                MediaLibraryServiceLegacyStub.onItemFutureCompleted((MediaLibraryServiceLegacyStub) manager, (AtomicInteger) command, (BrowserResultCallback) enabledFlag, (List) doneFlag, (ControllerRequest) record);
                return;
            // Any other mode reads enabledFlag as the command String, doneFlag as the Bundle and
            // record as the MediaController.
            default:
                MediaNotificationManager.sendCustomCommand((MediaNotificationManager) manager, (MediaSession) command, (String) enabledFlag, (Bundle) doneFlag, (MediaController) record);
                return;
        }
    }

    /**
     * General constructor, which takes doneFlag before record, unlike the typed constructor, so
     * callers must pass the values in this order.
     */
    public ControllerAsyncTask(
            Object manager,
            Object command,
            Object enabledFlag,
            Object doneFlag,
            Object record,
            int mode) {
        this.mode = mode;
        this.manager = manager;
        this.command = command;
        this.enabledFlag = enabledFlag;
        this.doneFlag = doneFlag;
        this.record = record;
    }
}
