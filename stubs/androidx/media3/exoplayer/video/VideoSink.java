// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

public interface VideoSink {
    interface Listener {
        void onFirstFrameRendered(VideoSink sink);

        void onVideoSizeChanged(VideoSize videoSize);
    }
}
