/*
 * Single-method callback that takes and returns an untyped object.
 */
package com.lorretec;

public interface CallbackFunction {
    Object apply(Object obj);
}
