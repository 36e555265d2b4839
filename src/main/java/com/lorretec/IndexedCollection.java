package com.lorretec;

/** Marks a collection whose elements are reached by index. */
public interface IndexedCollection {
}
