// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.Timeline;

public class PreloadMediaSource {
    /**
     * In media3 these callbacks return whether to keep preloading; here they return nothing.
     */
    public interface PreloadControl {
        void onSourcePrepared(PreloadMediaSource source);

        void onContinueLoadingRequested(PreloadMediaSource source, long bufferedPositionUs);

        void onTimelineRefreshed(PreloadMediaSource source, Timeline timeline);
    }

    public final PreloadControl preloadControl;

    public PreloadMediaSource(PreloadControl preloadControl) {
        this.preloadControl = preloadControl;
    }

    public static void OooO0OO(PreloadMediaSource source) {
        source.preloadControl.onSourcePrepared(source);
    }

    public static void OooO0o0(PreloadMediaSource source, long bufferedPositionUs) {
        source.preloadControl.onContinueLoadingRequested(source, bufferedPositionUs);
    }

    public static void OooO0o(PreloadMediaSource source, Timeline timeline) {
        source.preloadControl.onTimelineRefreshed(source, timeline);
    }
}
