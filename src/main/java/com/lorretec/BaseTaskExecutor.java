package com.lorretec;

/** Runs work on a background thread or on the main thread, and tells the two apart. */
public abstract class BaseTaskExecutor {
    public final int mode;

    public BaseTaskExecutor(int mode) {
        this.mode = mode;
    }

    public abstract void postToBackground(Runnable runnable);

    public abstract void postToMain(Runnable runnable);

    /**
     * Lets callers run work inline when they are already on the main thread.
     */
    public abstract boolean isMainThread();
}
