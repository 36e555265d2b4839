// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;

public interface IMediaSession {
    void setTrackSelectionParameters(int seq, TrackSelectionParameters parameters);

    void setRatingWithMediaId(int seq, String mediaId, Rating rating);
}
