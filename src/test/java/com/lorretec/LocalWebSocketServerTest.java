/*
 * Runs a LocalWebSocketServer on a loopback port and connects clients to it to check broadcast
 * delivery. It also checks that clients are removed when they close or stop answering pings. The
 * await helper polls server and client state, since connections open and close on other threads.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalWebSocketServerTest {

    /** Client that records what it receives; a deaf one does not answer pings. */
    static class Client extends WebSocketClient {
        /**
         * Received messages are queued so the test can wait for each one with a timeout.
         */
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();
        final boolean deaf;

        Client(int port, boolean deaf) throws Exception {
            super(new URI("ws://127.0.0.1:" + port));
            this.deaf = deaf;
            // A timeout of 0 turns off the client's own connection-lost checks, so only the server
            // decides which connection is dropped.
            setConnectionLostTimeout(0);
        }

        @Override public void onWebsocketPing(WebSocket conn, Framedata f) {
            // A deaf client does not send the pong reply, so the server sees its connection as
            // lost.
            if (!deaf) super.onWebsocketPing(conn, f);
        }
        @Override public void onOpen(ServerHandshake h) { }
        @Override public void onMessage(String message) { got.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception e) { }
    }

    /**
     * Polls every 20 ms and fails the test if the condition is still false after 10 seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void broadcastsToOpenClientsAndDropsLostOnes() throws Exception {
        // The app's server listens on this device only.
        assertTrue(LocalWebSocketServer.getInstance().address.getAddress().isLoopbackAddress());
        // Port 0 lets the system pick a free port, which getPort reports once the server is
        // listening.
        LocalWebSocketServer server = new LocalWebSocketServer(new InetSocketAddress("127.0.0.1", 0));
        // The frame interval is shortened to 400 ms before start, so the server's timed work runs
        // often during the test's waits.
        server.frameIntervalNanos = TimeUnit.MILLISECONDS.toNanos(400);
        server.start();
        Client a = null, b = null, deaf = null;
        try {
            await(() -> server.getPort() > 0);
            a = new Client(server.getPort(), false);
            b = new Client(server.getPort(), false);
            assertTrue(a.connectBlocking(5, TimeUnit.SECONDS));
            assertTrue(b.connectBlocking(5, TimeUnit.SECONDS));
            // The server may register a client after the client's handshake has completed, so the
            // test waits until both clients appear in clients.
            await(() -> server.clients.size() == 2);

            server.broadcast("one");
            assertEquals("one", a.got.poll(5, TimeUnit.SECONDS));
            assertEquals("one", b.got.poll(5, TimeUnit.SECONDS));

            a.closeBlocking();
            await(() -> server.clients.size() == 1);
            server.broadcast("two");
            assertEquals("two", b.got.poll(5, TimeUnit.SECONDS));
            // A short 200 ms poll confirms that the closed client received nothing.
            assertNull(a.got.poll(200, TimeUnit.MILLISECONDS));

            deaf = new Client(server.getPort(), true);
            assertTrue(deaf.connectBlocking(5, TimeUnit.SECONDS));
            Client d = deaf;
            // The server closes the deaf client, and the count returns to 1 with b still
            // connected.
            await(d::isClosed);
            await(() -> server.clients.size() == 1);
            assertTrue("a live client is pinged and kept", b.isOpen());
        } finally {
            // Clients are closed even when an assertion fails, and the null check skips those not
            // yet created.
            for (Client c : new Client[] {a, b, deaf}) {
                if (c != null) c.closeBlocking();
            }
            // stop waits up to 2000 ms for the server to shut down.
            server.stop(2000);
        }
    }
}
