/*
 * Checks that TaskExecutor is a singleton and on which thread each executor kind runs a task. The
 * helper where classifies a run by comparing threads and asking TaskExecutor whether it was the
 * main thread. SerialExecutor is fed 50 tasks to confirm they finish in submission order.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorsTest {

    /** Where a task handed to the executor ran: "at once" on the caller, "main" or "background". */
    private static String where(Executor executor) throws InterruptedException {
        AtomicReference<Thread> thread = new AtomicReference<>();
        AtomicBoolean onMain = new AtomicBoolean();
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(() -> {
            onMain.set(TaskExecutor.getInstance().isMainThread());
            thread.set(Thread.currentThread());
            ran.countDown();
        });
        // This is read right after execute and before the looper idles. A background task may
        // already have set a different thread, so only an inline run makes this true.
        boolean atOnce = thread.get() == Thread.currentThread();
        // Idling the main looper runs tasks posted to main. The latch then covers tasks on
        // background threads.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The inline check comes first, because a task run at once on the test's main thread also
        // sees isMainThread as true.
        return atOnce ? "at once" : onMain.get() ? "main" : "background";
    }

    @Test
    public void executorsRunWorkInOrderAndOnTheirThreads() throws InterruptedException {
        TaskExecutor executor = TaskExecutor.getInstance();
        assertSame(executor, TaskExecutor.getInstance());

        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(50);
        Executor serial = new TaskExecutor.SerialExecutor();
        for (int i = 0; i < 50; i++) {
            int n = i;
            serial.execute(() -> {
                order.add(n);
                done.countDown();
            });
        }
        // Five seconds bounds the wait, and the order is read only after all 50 tasks have counted
        // down.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 50; i++) {
            assertEquals(i, (int) order.get(i));
        }

        assertEquals("background", where(new TaskExecutor.ParallelExecutor()));
        assertEquals("main", where(executor::postToMain));
        // SwitchExecutor is expected to post selector 0 to main, run selectors 1 and 2 inline, and
        // send selector 5 to a background thread.
        assertEquals("main", where(new SwitchExecutor(0)));
        assertEquals("at once", where(new SwitchExecutor(1)));
        assertEquals("at once", where(new SwitchExecutor(2)));
        assertEquals("background", where(new SwitchExecutor(5)));
        assertEquals("background", where(new ArchExecutor()));
    }
}
