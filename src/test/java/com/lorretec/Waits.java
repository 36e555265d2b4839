package com.lorretec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for background work, running what it posts to the main looper meanwhile. */
final class Waits {
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds. Each pass runs the main looper first, so posted work can
        // finish.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // A short sleep gives background threads time before the next check.
            Thread.sleep(20);
        }
    }
}
