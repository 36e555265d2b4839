// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

public class DefaultMediaNotificationProvider {
    public static final int DEFAULT_NOTIFICATION_ID = 1001;

    public interface NotificationIdProvider {
        int getNotificationId(MediaSession session);
    }

    public static int defaultNotificationId(MediaSession session) {
        return DEFAULT_NOTIFICATION_ID;
    }
}
