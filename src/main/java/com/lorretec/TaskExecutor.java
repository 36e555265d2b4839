/*
 * Lazily created singleton that routes background, main-thread and serial posts, plus main-thread
 * checks, to one ThreadDispatcher it owns. The nested ParallelExecutor and SerialExecutor adapt
 * these posts to java.util.concurrent.Executor. Both go through getInstance, so they share the
 * singleton's dispatcher.
 */
package com.lorretec;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Singleton executor that forwards work to a shared {@link ThreadDispatcher}.
 */
public final class TaskExecutor extends BaseTaskExecutor {
    public final ThreadDispatcher dispatcher = new ThreadDispatcher();

    /**
     * volatile is required for the double-checked locking in getInstance. It makes sure other
     * threads never see a partly constructed instance.
     */
    public static volatile TaskExecutor instance;

    public TaskExecutor() {
        super(0);
    }

    @NonNull
    public static TaskExecutor getInstance() {
        // The first check skips locking once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public void postToBackground(Runnable runnable) {
        dispatcher.executeInBackground(runnable);
    }

    @Override
    public void postToMain(Runnable runnable) {
        dispatcher.postToMainThread(runnable);
    }

    public void postToSerial(Runnable runnable) {
        // Not an override, unlike the other posts; the nested SerialExecutor reaches it only
        // through getInstance.
        dispatcher.executeSerially(runnable);
    }

    @Override
    public boolean isMainThread() {
        return dispatcher.isMainThread();
    }

    public static final class ParallelExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            TaskExecutor.getInstance().postToBackground(command);
        }
    }

    public static final class SerialExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            TaskExecutor.getInstance().postToSerial(command);
        }
    }
}
