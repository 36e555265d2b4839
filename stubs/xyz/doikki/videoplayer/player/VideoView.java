// Stand-in for xyz.doikki.videoplayer (DKVideoPlayer VideoView): plain plumbing for the calls this app makes.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    /** The overlay view shown over the player, or null. */
    public View OooOoOO;

    public VideoView(Context context) {
        super(context);
    }
}
