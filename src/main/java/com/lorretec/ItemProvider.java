package com.lorretec;

/** Makes and binds the rows of one item type of a multi-type adapter. */
public interface ItemProvider<T> {
}
