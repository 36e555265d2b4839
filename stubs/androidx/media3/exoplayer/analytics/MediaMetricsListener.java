// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.analytics;

import android.media.metrics.TrackChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class MediaMetricsListener {
    /** Track changes reported to the metrics session, in order. */
    public final List<TrackChangeEvent> reportedTrackChanges = new ArrayList<>();

    public static void OooO0Oo(MediaMetricsListener listener, TrackChangeEvent event) {
        listener.reportedTrackChanges.add(event);
    }
}
