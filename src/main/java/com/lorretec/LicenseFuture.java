package com.lorretec;

/** A future a DRM license step completes with its value. */
public interface LicenseFuture {
    /**
     * Hands the step's value to whoever waits on this future.
     */
    void set(Object value);
}
