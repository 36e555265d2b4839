// Stand-in for androidx.arch.core (ArchTaskExecutor): plain plumbing for the calls this app makes.
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ArchTaskExecutor {
    private static final ExecutorService DISK_IO = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });

    /** Posts the runnable to the main looper. */
    public static void OooO00o(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs the runnable on a background (disk IO) thread. */
    public static void OooO0O0(Runnable runnable) {
        DISK_IO.execute(runnable);
    }
}
