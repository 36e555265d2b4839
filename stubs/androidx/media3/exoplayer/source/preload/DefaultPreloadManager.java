// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.source.preload;

public class DefaultPreloadManager {
    public boolean released;

    /** Release step posted to the preload thread. */
    public static void OooO0oo(DefaultPreloadManager manager) {
        manager.released = true;
    }
}
