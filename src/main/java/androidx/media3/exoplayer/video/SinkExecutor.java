/*
 * Executor that never runs a Runnable itself but hands each one to
 * DefaultVideoSink.executeRunnable.
 */
package androidx.media3.exoplayer.video;

import java.util.concurrent.Executor;

public final class SinkExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        DefaultVideoSink.executeRunnable(runnable);
    }
}
