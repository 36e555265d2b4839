/*
 * Produces an object each time get is called.
 */
package com.lorretec;

public interface ObjectSupplier {
    Object get();
}
