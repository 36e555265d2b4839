/*
 * Runs the generic runnables against Media3 event dispatchers and objects, and checks which
 * callback each selector number reaches and with which arguments. A CallLog builds a recording
 * listener from an interface with log.of. Its calls list is then compared, in order, with the
 * expected call entries, so the runs must happen in the order the assertion lists them.
 */
package com.lorretec;

import static com.lorretec.CallLog.call;
import static org.junit.Assert.*;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Media3RunnablesTest {
    @Test
    public void audioRunnablesReachTheDispatcherListener() {
        CallLog log = new CallLog();
        AudioRendererEventListener.EventDispatcher d =
                new AudioRendererEventListener.EventDispatcher(log.of(AudioRendererEventListener.class));
        DecoderCounters counters = new DecoderCounters();
        // The same counters object goes to both runs: selector 0 is expected to report enabling
        // and selector 3 disabling.
        new AudioCounterRunnable(d, counters, 0).run();
        new AudioCounterRunnable(d, counters, 3).run();
        new LongValueRunnable(d, 7L, 0).run();
        new FlagRunnable(0, d, true).run();
        assertEquals(List.of(call("onAudioEnabled", counters), call("onAudioDisabled", counters),
                call("onAudioPositionAdvancing", 7L), call("onSkipSilenceEnabledChanged", true)), log.calls);
    }

    @Test
    public void otherMedia3TargetsGetTheirArguments() {
        CallLog log = new CallLog();
        PreloadMediaSource source = new PreloadMediaSource(log.of(PreloadMediaSource.PreloadControl.class));
        new LongValueRunnable(source, 9L, 1).run();
        // The dispatcher is built with 2, and the expected onDrmKeysLoaded call carries that same
        // 2 as its argument.
        new TaskRunnable2(3, new DrmSessionEventListener.EventDispatcher(2), log.of(DrmSessionEventListener.class)).run();
        assertEquals(List.of(call("onContinueLoadingRequested", source, 9L), call("onDrmKeysLoaded", 2)), log.calls);

        byte[] keySetId = {1, 2};
        Object[] license = new Object[1];
        // The session lambda returns keySetId and the future lambda stores what it receives, so
        // assertSame shows the very same array passed through.
        new MixedEventRunnable(new OfflineLicenseHelper(), 2, (androidx.media3.exoplayer.drm.DrmSession) () -> keySetId,
                (LicenseFuture) v -> license[0] = v).run();
        assertSame(keySetId, license[0]);

        PlaybackVideoGraphWrapper wrapper = new PlaybackVideoGraphWrapper();
        new TaskRunnable(wrapper, 5).run();
        // On a fresh wrapper, selector 5 is expected to leave pendingFlushCount at -1.
        assertEquals(-1, wrapper.pendingFlushCount);
    }
}
