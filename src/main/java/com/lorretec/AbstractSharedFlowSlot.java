package com.lorretec;

/** A collector's slot in a shared flow; the flow frees it under its lock. */
public abstract class AbstractSharedFlowSlot<F> {
    /**
     * Runs with the flow's lock already held.
     */
    public abstract void freeLocked(F flow);
}
