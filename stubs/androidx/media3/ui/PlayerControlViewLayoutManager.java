// Stand-in for androidx.media3 (Media3 UI): plain plumbing for the calls this app makes.
package androidx.media3.ui;

import android.view.View;

/** Records the last posted action (by name) and the last clicked view. */
public class PlayerControlViewLayoutManager {
    public String lastAction;
    public View clickedView;

    public static void OooO0OO(PlayerControlViewLayoutManager m) {
        m.lastAction = "showAllBars";
    }

    public static void OooO0oO(PlayerControlViewLayoutManager m) {
        m.lastAction = "hideAllBars";
    }

    public static void OooO(PlayerControlViewLayoutManager m) {
        m.lastAction = "hideProgressBar";
    }

    public static void OooO0o0(PlayerControlViewLayoutManager m) {
        m.lastAction = "hideMainBar";
    }

    public static void OooO0O0(PlayerControlViewLayoutManager m) {
        m.lastAction = "hideController";
    }

    public static void OooOO0(PlayerControlViewLayoutManager m) {
        m.lastAction = "resetHideCallbacks";
    }

    public static void OooOOO0(PlayerControlViewLayoutManager m, View view) {
        m.clickedView = view;
    }
}
