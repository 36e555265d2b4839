/*
 * A function that maps any object to a SessionFuture.
 */
package com.lorretec;

public interface ListenerCallback {
    SessionFuture apply(Object obj);
}
