package com.lorretec;

import kotlin.jvm.internal.Lambda;

/** Base of the app's Java-written Kotlin lambdas. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
