// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    void onAudioEnabled(DecoderCounters counters);

    void onAudioDisabled(DecoderCounters counters);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    void onAudioTrackInitialized(AudioSink.AudioTrackConfig config);

    /** Each static hands its arguments to the matching callback of the dispatcher's listener. */
    class EventDispatcher {
        public final AudioRendererEventListener listener;

        /**
         * The public dispatcher also takes a Handler and posts each event through it; this stub
         * has none and calls the listener at once on the caller's thread.
         */
        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void OooO0OO(EventDispatcher d, DecoderCounters counters) {
            d.listener.onAudioEnabled(counters);
        }

        public static void OooO0Oo(EventDispatcher d, DecoderCounters counters) {
            d.listener.onAudioDisabled(counters);
        }

        public static void OooO00o(EventDispatcher d, boolean skipSilenceEnabled) {
            d.listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
        }

        public static void OooO0o0(EventDispatcher d, long playoutStartSystemTimeMs) {
            d.listener.onAudioPositionAdvancing(playoutStartSystemTimeMs);
        }

        public static void OooO0oo(EventDispatcher d, Format format, DecoderReuseEvaluation evaluation) {
            d.listener.onAudioInputFormatChanged(format, evaluation);
        }

        public static void OooO(EventDispatcher d, AudioSink.AudioTrackConfig config) {
            d.listener.onAudioTrackInitialized(config);
        }
    }
}
