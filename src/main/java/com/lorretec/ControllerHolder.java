/*
 * Holds one PlaybackController, fixed at construction.
 */
package com.lorretec;

public final class ControllerHolder {
    public final PlaybackController controller;

    public ControllerHolder(PlaybackController controller) {
        this.controller = controller;
    }
}
