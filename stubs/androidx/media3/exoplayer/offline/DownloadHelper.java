// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public class DownloadHelper {
    /**
     * media3's Callback also has onPrepared; only the error callback exists here.
     */
    public interface Callback {
        void onPrepareError(DownloadHelper helper, IOException e);
    }

    public final Callback callback;

    public DownloadHelper(Callback callback) {
        this.callback = callback;
    }

    public static void OooO0OO(DownloadHelper helper, IOException e) {
        helper.callback.onPrepareError(helper, e);
    }
}
