// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.drm;

public interface DrmSession {
    byte[] getOfflineLicenseKeySetId();
}
