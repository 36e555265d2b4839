// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.drm;

import com.lorretec.LicenseFuture;

public class OfflineLicenseHelper {
    public boolean released;

    /** Completes the future with the session's offline key set id. */
    public static void OooO00o(DrmSession session, OfflineLicenseHelper helper, LicenseFuture future) {
        future.set(session.getOfflineLicenseKeySetId());
    }

    /** Releases the helper, then completes the future. */
    public static void OooO0O0(OfflineLicenseHelper helper, LicenseFuture future) {
        helper.released = true;
        future.set(null);
    }
}
