/*
 * Adapts the Executor interface by handing every submitted command to a static ArchTaskExecutor
 * method.
 */
package com.lorretec;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        ArchTaskExecutor.OooO0O0(command);
    }
}
