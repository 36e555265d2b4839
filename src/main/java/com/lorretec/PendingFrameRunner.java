/*
 * Runnable that copies the sampler's current frames into a reused list and passes each one to
 * FrameSampler.processFrame with a time cutoff 1.5 frame intervals before now. The list is emptied
 * before and after each run, so no frame references stay between runs. An exception ends the run
 * early, and the list is still cleared.
 */
package com.lorretec;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingFrameRunner implements Runnable {

    public final ArrayList<Frame> pendingFrames;
    public final FrameSampler sampler;

    public PendingFrameRunner(FrameSamplerImpl sampler) {
        this.sampler = sampler;
        this.pendingFrames = new ArrayList<>();
    }

    @Override
    public final void run() {
        this.pendingFrames.clear();
        try {
            // processFrame then iterates this list's own copy of the references rather than the
            // sampler's collection.
            this.pendingFrames.addAll(this.sampler.getFrames());
            long timeboundary;
            synchronized (this.sampler.frameLock) {
                // Example: with a 16,666,667 ns interval the cutoff is now minus 25,000,000 ns.
                // The interval is read while holding frameLock.
                timeboundary = (long) (((double) System.nanoTime()) - (this.sampler.frameIntervalNanos * 1.5d));
            }
            Iterator<Frame> it = this.pendingFrames.iterator();
            while (it.hasNext()) {
                FrameSampler.processFrame(this.sampler, it.next(), timeboundary);
            }
        } catch (Exception e) {
        }
        this.pendingFrames.clear();
    }
}
