// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

public class MediaController {
    /** Last custom command sent: action and extras. */
    public String customAction;
    public Bundle customExtras;

    /**
     * Only records the call; media3 sends a SessionCommand and returns a future.
     */
    public void sendCustomCommand(String action, Bundle extras) {
        customAction = action;
        customExtras = extras;
    }

    public interface Listener {
        void onLegacyPlayerInfoChanged(MediaControllerImplLegacy controller, MediaControllerImplLegacy.LegacyPlayerInfo info);
    }
}
