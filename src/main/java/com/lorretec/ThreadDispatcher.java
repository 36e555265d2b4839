package com.lorretec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Hands work to a background pool, a one-thread serial queue or the main looper. */
public final class ThreadDispatcher {
    /**
     * Daemon threads never keep the process alive on their own.
     */
    private static final ThreadFactory DAEMON = r -> {
        Thread thread = new Thread(r, "task-executor");
        thread.setDaemon(true);
        return thread;
    };

    /**
     * At most four tasks run at once; the rest wait in the queue.
     */
    private final ExecutorService background = Executors.newFixedThreadPool(4, DAEMON);
    /**
     * One thread, so serial tasks never overlap.
     */
    private final ExecutorService serial = Executors.newSingleThreadExecutor(DAEMON);

    public void executeInBackground(Runnable runnable) {
        background.execute(runnable);
    }

    /** Runs the tasks one at a time, in the order given. */
    public void executeSerially(Runnable runnable) {
        serial.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        // Posts even when called from the main thread, so the task never runs inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
