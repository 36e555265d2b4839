// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

public class MediaNotificationManager {
    /** Last session whose notification was updated, with its notification and sequence number. */
    public MediaSession session;
    public MediaNotification notification;
    public int notificationSequence;

    public static void onNotificationUpdated(MediaNotificationManager manager, int notificationSequence, MediaSession session, MediaNotification notification) {
        manager.notificationSequence = notificationSequence;
        manager.session = session;
        manager.notification = notification;
    }

    /** A custom action for the session, sent through its notification controller. */
    public static void sendCustomCommand(MediaNotificationManager manager, MediaSession session, String action, Bundle extras, MediaController controller) {
        controller.sendCustomCommand(action, extras);
    }

    public static void sendControllerCommand(MediaNotificationManager manager, MediaController controller, String action, Bundle extras) {
        controller.sendCustomCommand(action, extras);
    }
}
