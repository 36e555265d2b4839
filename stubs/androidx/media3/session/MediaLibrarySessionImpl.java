// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import java.util.HashMap;
import java.util.Map;

public class MediaLibrarySessionImpl extends MediaSessionImpl {
    /** Subscribed parent ids with their params. */
    public final Map<String, MediaLibraryService.LibraryParams> subscriptions = new HashMap<>();
}
