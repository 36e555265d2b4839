/*
 * Holds the PlaybackHandler it was built with, fixed at construction.
 */
package com.lorretec;

public final class PlaybackController {
    public final PlaybackHandler handler;

    public PlaybackController(PlaybackHandler handler) {
        this.handler = handler;
    }
}
