/*
 * Serves WebSocket connections as a lazily created singleton. The callbacks share one client set:
 * onOpen adds each connection, onClose removes it, and broadcast walks the set to send text to
 * every client still in it.
 */
package com.lorretec;

import android.util.Log;

import j$.util.DesugarCollections;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

/**
 * WebSocket server on this device's loopback port 8888 that keeps track of open connections and
 * broadcasts text messages to all of them.
 */
public final class LocalWebSocketServer extends FrameSamplerImpl{
	/**
	 * The synchronized wrapper lets the connection callbacks add and remove entries from other
	 * threads. Iterating the set still needs the explicit lock taken in broadcast.
	 */
	public final Set<Frame> clients = DesugarCollections.synchronizedSet(new HashSet<>());
	public static LocalWebSocketServer instance;

	/**
	 * Synchronizing on the class makes sure concurrent first calls create only one server.
	 */
	public static synchronized LocalWebSocketServer getInstance() {
		if (instance == null) {
			instance = new LocalWebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8888));
		}
		return instance;
	}

	public LocalWebSocketServer(InetSocketAddress address) {
		super(address, FrameSamplerImpl.DEFAULT_CONFIG);
	}

	@Override
	public FrameHandler createFrameHandler() {
		return new FrameHandler();
	}

	@Override
	public void onClose(Frame frame, int code) {
		Log.d("WebSocketServer",
				"Closed connection to " + frame.remoteAddress() + " with exit code " + code);
		clients.remove(frame);
	}

	@Override
	public void onOpen(Frame frame) {
		Log.d("WebSocketServer", "New connection from " + frame.remoteAddress());
		clients.add(frame);
	}

	@Override
	public void onError(Exception e) {
		Log.e("WebSocketServer", "Error occurred", e);
	}

	@Override
	public void onStart() {
		Log.d("WebSocketServer", "Server started at address " + this.address);
	}

	public void broadcast(String message) {
		Log.d("WebSocketServer", "Sending: " + message);
		// Holding the set's own lock while iterating blocks onOpen and onClose from changing the
		// set mid-loop. Without it the loop could hit ConcurrentModificationException.
		synchronized (clients) {
			for (Frame client : clients) {
				client.send(message);
			}
		}
	}
}
