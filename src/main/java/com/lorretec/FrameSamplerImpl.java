package com.lorretec;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** WebSocket server whose callbacks take Frames; runs PendingFrameRunner while it is up. */
public abstract class FrameSamplerImpl extends FrameSampler {
    /** The protocol drafts spoken: RFC 6455. */
    public static final List<Draft> DEFAULT_CONFIG = Collections.singletonList(new Draft_6455());

    public final InetSocketAddress address;
    private ScheduledExecutorService frameTimer;

    public FrameSamplerImpl(InetSocketAddress address, List<Draft> config) {
        super(address, config);
        this.address = address;
    }

    public abstract FrameHandler createFrameHandler();

    public abstract void onOpen(Frame frame);

    public abstract void onClose(Frame frame, int code);

    public abstract void onError(Exception e);

    /** Starts the server thread; a server can be started only once. */
    @Override
    public void start() {
        // The factory is set before super.start(), so every connection the server accepts is built
        // by it. Calling start() a second time throws.
        setWebSocketFactory(createFrameHandler());
        super.start();
    }

    // WebSocketServer calls these once bound and on shutdown; they replace the library's own timer.
    @Override
    protected void startConnectionLostTimer() {
        synchronized (frameLock) {
            // Any earlier timer is stopped first, so a second call never leaves two runners going
            // at once.
            stopConnectionLostTimer();
            frameTimer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "PendingFrameRunner");
                // A daemon thread, so the timer alone never keeps the process alive.
                t.setDaemon(true);
                return t;
            });
            // The first run comes one interval after start, not at once.
            frameTimer.scheduleAtFixedRate(new PendingFrameRunner(this),
                    frameIntervalNanos, frameIntervalNanos, TimeUnit.NANOSECONDS);
        }
    }

    @Override
    protected void stopConnectionLostTimer() {
        synchronized (frameLock) {
            if (frameTimer != null) {
                // shutdownNow also interrupts a pass that is running right now.
                frameTimer.shutdownNow();
                frameTimer = null;
            }
        }
    }

    @Override
    public final void onOpen(WebSocket conn, ClientHandshake handshake) {
        // Every connection must be a Frame; any other type throws ClassCastException here.
        onOpen((Frame) conn);
    }

    @Override
    public final void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // The reason text and the remote flag are dropped.
        onClose((Frame) conn, code);
    }

    @Override
    public final void onError(WebSocket conn, Exception e) {
        // The connection is dropped, so errors of one connection and errors of the server look
        // alike.
        onError(e);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // Clients only listen; nothing they send is read.
    }
}
