// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.audio;

public final class AudioOffloadSupport {
    public static final AudioOffloadSupport DEFAULT_UNSUPPORTED = new AudioOffloadSupport(false);

    public final boolean isFormatSupported;

    public AudioOffloadSupport(boolean isFormatSupported) {
        this.isFormatSupported = isFormatSupported;
    }
}
