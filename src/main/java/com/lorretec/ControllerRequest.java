package com.lorretec;

/** A request a session completes with its result. */
public interface ControllerRequest {
    void complete(Object result);
}
