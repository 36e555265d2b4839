// Stand-in for androidx.media3 (Media3 UI): plain plumbing for the calls this app makes.
package androidx.media3.ui;

import android.view.View;

public class PlayerControlView {
    public int progressUpdates;
    public View clickedView;

    /** The posted progress update. */
    public static void OooO0O0(PlayerControlView view) {
        // Only counts the update, whereas the real view refreshes the time bar and position text
        // from the player.
        view.progressUpdates++;
    }

    public static void OooO0OO(PlayerControlView view, View clicked) {
        view.clickedView = clicked;
    }

    public static class AudioTrackSelectionAdapter {
        public View clickedView;

        public static void OooO0OO(AudioTrackSelectionAdapter adapter, View clicked) {
            adapter.clickedView = clicked;
        }
    }

    public static class TextTrackSelectionAdapter {
        public View clickedView;

        public static void OooO0OO(TextTrackSelectionAdapter adapter, View clicked) {
            adapter.clickedView = clicked;
        }
    }

    public static class SettingViewHolder {
        public View clickedView;

        public static void OooO00o(SettingViewHolder holder, View clicked) {
            holder.clickedView = clicked;
        }
    }
}
