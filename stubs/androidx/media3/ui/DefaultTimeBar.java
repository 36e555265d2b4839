// Stand-in for androidx.media3 (Media3 UI): plain plumbing for the calls this app makes.
package androidx.media3.ui;

public class DefaultTimeBar {
    public boolean scrubbing;

    /** The posted stop-scrubbing step. */
    public static void OooO0O0(DefaultTimeBar bar) {
        bar.scrubbing = false;
    }
}
