package com.lorretec;

/** The result of a session task. */
public interface SessionFuture {
    /**
     * The task's result, of whatever type the task yields.
     */
    Object get();
}
