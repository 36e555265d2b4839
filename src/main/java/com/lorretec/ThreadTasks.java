package com.lorretec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work with its result handed to the main thread. */
public final class ThreadTasks {
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class Task {
        public abstract Object doInBackground();

        public void onPostExecute(Object result) {
        }
    }

    /** The pool for a type: -8, the IO pool, is the one the app uses. */
    public static ExecutorService getPool(int type) {
        // Every type gets the same unbounded cached pool.
        return IO_POOL;
    }

    /** Runs doInBackground on the pool, then onPostExecute with its result on the main thread. */
    public static void execute(ExecutorService pool, Task task) {
        pool.execute(() -> {
            // If this throws, onPostExecute is never called.
            Object result = task.doInBackground();
            runOnUiThread(() -> task.onPostExecute(result));
        });
    }

    public static void runOnUiThread(Runnable runnable) {
        // When already on the main thread, it runs at once instead of after the queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
