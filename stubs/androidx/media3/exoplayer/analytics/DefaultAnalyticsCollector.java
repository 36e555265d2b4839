// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public boolean released;

    /** Release step posted to the playback thread. */
    public static void OoooO0(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }
}
