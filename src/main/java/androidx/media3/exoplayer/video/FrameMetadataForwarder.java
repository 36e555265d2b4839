/*
 * Forwards every about-to-be-rendered frame callback, with its timestamps, Format and MediaFormat
 * unchanged, to the static DefaultVideoSink.handleVideoFrameMetadata.
 */
package androidx.media3.exoplayer.video;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class FrameMetadataForwarder implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(
            long presentationTimeUs,
            long releaseTimeNs,
            Format format,
            MediaFormat mediaFormat) {
        DefaultVideoSink.handleVideoFrameMetadata(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
