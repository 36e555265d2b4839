/*
 * Generic contract pairing a tag and a size with creating a value from a size and finding an
 * element's index.
 */
package com.lorretec;

public interface TaggedArrayFactory<T> {

    String getTag();

    int size();

    T newArray(int size);

    int indexOf(T t);
}
