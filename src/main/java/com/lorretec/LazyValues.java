package com.lorretec;

import kotlin.jvm.functions.Function0;

public final class LazyValues {
    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
