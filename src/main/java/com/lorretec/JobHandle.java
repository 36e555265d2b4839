package com.lorretec;

/** What a running parse job holds on to; released when the job ends. */
public interface JobHandle {
    /**
     * Frees what the job held; called when the job ends.
     */
    void release();
}
