package com.lorretec;

import android.os.Handler;
import android.os.Looper;

/** The player's message handler; message 12 is the progress update while playing. */
public final class PlaybackHandler extends Handler {
    /**
     * Volatile, so a write on one thread is seen on the looper thread.
     */
    public volatile boolean active;
    public volatile boolean running;

    public PlaybackHandler(Looper looper) {
        super(looper);
    }
}
