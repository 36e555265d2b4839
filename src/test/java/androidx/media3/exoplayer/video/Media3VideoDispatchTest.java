/*
 * Under Robolectric, builds VideoEventTasks with modes 0, 1 and 7, each with its own target and
 * argument, and runs them. It then checks that the CallLog recorded exactly the three expected
 * listener calls, in order.
 */
package androidx.media3.exoplayer.video;

import static com.lorretec.CallLog.call;
import static org.junit.Assert.*;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;

import com.lorretec.CallLog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Media3VideoDispatchTest {
    @Test
    public void videoEventModesReachTheirListeners() {
        CallLog log = new CallLog();
        VideoSink.Listener sinkListener = log.of(VideoSink.Listener.class);
        VideoSize size = new VideoSize();
        DecoderCounters counters = new DecoderCounters();
        PlaybackVideoGraphWrapper.InputVideoSink sink = new PlaybackVideoGraphWrapper.InputVideoSink();
        // Mode 0 with a FrameRendererImpl around the sink listener must lead to
        // onVideoSizeChanged(size).
        new VideoEventTask(0, new DefaultVideoSink.FrameRendererImpl(sinkListener), size).run();
        // Mode 1 with the sink and the listener must lead to onFirstFrameRendered(sink).
        new VideoEventTask(1, sink, sinkListener).run();
        // Mode 7 through an EventDispatcher must lead to onVideoEnabled(counters).
        new VideoEventTask(7, new VideoRendererEventListener.EventDispatcher(
                log.of(VideoRendererEventListener.class)), counters).run();
        // List equality compares element by element, so the calls must be recorded in the order
        // the tasks ran.
        assertEquals(List.of(call("onVideoSizeChanged", size), call("onFirstFrameRendered", sink),
                call("onVideoEnabled", counters)), log.calls);
    }
}
