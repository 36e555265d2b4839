// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
