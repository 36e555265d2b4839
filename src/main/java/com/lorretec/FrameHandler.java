package com.lorretec;

import org.java_websocket.WebSocketAdapter;
import org.java_websocket.drafts.Draft;
import org.java_websocket.server.DefaultWebSocketServerFactory;

import java.util.List;

/** Makes a {@link Frame} for every connection the server accepts. */
public class FrameHandler extends DefaultWebSocketServerFactory {

    @Override
    public Frame createWebSocket(WebSocketAdapter listener, List<Draft> drafts) {
        // Every connection is a Frame, which getFrames relies on for its cast.
        return new Frame(listener, drafts);
    }
}
