// Stand-in for org.chromium.base (task.AsyncTask): plain plumbing for the calls this app makes.
package org.chromium.base.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTask {
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AsyncTask");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the runnable on the background thread pool. */
    public static void OooO0O0(Runnable runnable) {
        THREAD_POOL.execute(runnable);
    }
}
