package com.lorretec;

/** A target a loaded resource is delivered to. */
public interface ResourceTarget<Z> {
    /** The resource was cleared and must no longer be used. */
    void onCleared();
}
