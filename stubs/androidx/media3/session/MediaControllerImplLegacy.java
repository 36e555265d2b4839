// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

public class MediaControllerImplLegacy {
    public static class LegacyPlayerInfo {
    }

    public static void notifyLegacyPlayerInfo(MediaControllerImplLegacy controller, LegacyPlayerInfo info, MediaController.Listener listener) {
        listener.onLegacyPlayerInfoChanged(controller, info);
    }
}
