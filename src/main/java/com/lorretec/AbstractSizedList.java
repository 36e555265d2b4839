/*
 * Base list that routes size() and remove(int) through abstract getSize and removeAt, so
 * subclasses supply only storage and AbstractList builds the rest on them.
 */
package com.lorretec;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, IndexedCollection {
    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public abstract void add(int i, E e);

    public abstract int getSize();

    public abstract E removeAt(int i);

    @Override
    public abstract E set(int i, E e);

    @Override
    public final int size() {
        return getSize();
    }
}
