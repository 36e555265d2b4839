package com.lorretec;

import org.java_websocket.drafts.Draft;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Server base holding the connections (as Frames) and the lost-connection interval. */
public abstract class FrameSampler extends WebSocketServer {
    public final Object frameLock = new Object();
    /** Interval of the lost-connection check; set it before start(). */
    public long frameIntervalNanos = TimeUnit.SECONDS.toNanos(60);

    protected FrameSampler(InetSocketAddress address, List<Draft> drafts) {
        super(address, drafts);
    }

    /** The open connections; all are Frames, as FrameHandler makes them. */
    @SuppressWarnings("unchecked")
    public Collection<Frame> getFrames() {
        // The double cast goes through Collection<?> because the direct generic cast does not
        // compile. Any non-Frame would fail only when read.
        return (Collection<Frame>) (Collection<?>) getConnections();
    }

    /** Closes a frame whose last pong is older than boundary (nanoTime), pings a live one. */
    public static void processFrame(FrameSampler sampler, Frame frame, long boundary) {
        // boundary is now minus the interval. For example, with now at 500 s and an interval of 60
        // s, the boundary is 440 s: a lastPong at 430 s closes the frame, and one at 450 s gets a
        // ping.
        if (frame.lastPong < boundary) {
            // Closing calls back sampler.onClose, which drops the frame.
            frame.closeConnection(CloseFrame.ABNORMAL_CLOSE,
                    "The connection was closed because the other endpoint did not respond with a pong in time.");
        } else if (frame.isOpen()) {
            frame.sendPing();
        }
    }
}
