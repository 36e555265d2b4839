// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

public class MediaSessionService {
    public static void updateNotificationForSession(MediaNotificationManager manager, MediaSession session) {
        manager.session = session;
    }
}
