/*
 * Wraps up to four untyped arguments in a Runnable. By mode, it completes an async controller
 * command, handles a legacy request with extras, sends a controller command for the notification,
 * or handles a session future. Values are stored as Object and cast in run(), so the creator must
 * match each slot's object to the type its mode expects.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.lorretec.ControllerRequest;
import com.lorretec.SessionFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllerRemovalTask implements Runnable {
    /**
     * 0 completes the async command, 1 handles the request with extras, 2 sends the controller
     * command, and any other value handles the session future.
     */
    public final int mode;
    public final Object manager; // ConnectedControllersManager / MediaLibraryServiceLegacyStub / MediaNotificationManager / MediaSessionImpl
    public final Object flag; // AtomicBoolean / ControllerInfo / MediaController / ControllerRequest
    public final Object record; // ConnectedControllerRecord / String / Bundle / SessionFuture
    public final Object doneFlag; // AtomicBoolean / Bundle / String / Consumer

    /**
     * Always sets mode 0, with the arguments in field order.
     */
    public ControllerRemovalTask(
            ConnectedControllersManager manager,
            AtomicBoolean flag,
            ConnectedControllersManager.ConnectedControllerRecord record,
            AtomicBoolean doneFlag) {
        this.mode = 0;
        this.manager = manager;
        this.flag = flag;
        this.record = record;
        this.doneFlag = doneFlag;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object record = this.record;
        Object doneFlag = this.doneFlag;
        Object flag = this.flag;
        Object manager = this.manager;
        switch (i) {
            case 0:
                ConnectedControllersManager.completeAsyncCommand(
                        (ConnectedControllersManager) manager,
                        (AtomicBoolean) flag,
                        (ConnectedControllersManager.ConnectedControllerRecord) record,
                        (AtomicBoolean) doneFlag);
                return;
            // For mode 1, the Bundle sits in doneFlag and the String in record, and the handler
            // takes the Bundle before the String.
            case 1:
                MediaLibraryServiceLegacyStub.handleRequestWithExtras(
                        (MediaLibraryServiceLegacyStub) manager,
                        (MediaSession.ControllerInfo) flag,
                        (Bundle) doneFlag,
                        (String) record);
                return;
            // Mode 2 passes the String from doneFlag before the Bundle from record.
            case 2:
                MediaNotificationManager.sendControllerCommand((MediaNotificationManager) manager, (MediaController) flag, (String) doneFlag, (Bundle) record);
                return;
            // Any other mode casts manager to MediaSessionImpl, doneFlag to a Consumer and record
            // to a SessionFuture.
            default:
                MediaSessionStub.handleSessionFuture((MediaSessionImpl) manager, (ControllerRequest) flag, (Consumer) doneFlag, (SessionFuture) record);
                return;
        }
    }

    /**
     * General constructor, which takes doneFlag before record, the reverse of the field
     * declarations.
     */
    public ControllerRemovalTask(
            Object manager,
            Object flag,
            Object doneFlag,
            Object record,
            int mode) {
        this.mode = mode;
        this.manager = manager;
        this.flag = flag;
        this.doneFlag = doneFlag;
        this.record = record;
    }
}
