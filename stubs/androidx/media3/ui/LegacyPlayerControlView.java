// Stand-in for androidx.media3 (Media3 UI): plain plumbing for the calls this app makes.
package androidx.media3.ui;

public class LegacyPlayerControlView {
    public boolean hidden;

    /**
     * Only sets the flag; Media3 also hides the view and tells its visibility listeners.
     */
    public void hide() {
        hidden = true;
    }
}
