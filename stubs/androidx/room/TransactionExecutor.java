// Stand-in for androidx.room (Room): plain plumbing for the calls this app makes.
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Unlike Room, there is no execute() and no record of the running task.
 */
public class TransactionExecutor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Hands the next queued task, if any, to the executor. */
    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }

    /** One queued task: runs the command, then lets the next task go. */
    public static void OooO00o(Runnable command, TransactionExecutor transactionExecutor) {
        try {
            command.run();
        } finally {
            transactionExecutor.scheduleNext();
        }
    }
}
