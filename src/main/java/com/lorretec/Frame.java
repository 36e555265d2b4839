package com.lorretec;

import org.java_websocket.WebSocketImpl;
import org.java_websocket.WebSocketListener;
import org.java_websocket.drafts.Draft;

import java.net.InetSocketAddress;
import java.util.List;

/** One WebSocket connection of a {@link FrameSampler}; Java-WebSocket does the protocol work. */
public class Frame extends WebSocketImpl {
    /** System.nanoTime() of the last pong (or of the opening); WebSocketImpl keeps its own private. */
    volatile long lastPong = System.nanoTime();

    public Frame(WebSocketListener listener, List<Draft> drafts) {
        super(listener, drafts);
    }

    @Override
    public void updateLastPong() {
        // The superclass keeps its own timestamp privately. Both must be updated, since only
        // lastPong can be read here.
        super.updateLastPong();
        lastPong = System.nanoTime();
    }

    public InetSocketAddress remoteAddress() {
        return getRemoteSocketAddress();
    }
}
