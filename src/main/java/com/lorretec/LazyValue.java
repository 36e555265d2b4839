package com.lorretec;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value built by its initializer on first use, then kept. */
public final class LazyValue<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
