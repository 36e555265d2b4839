/*
 * Stateless zero-argument function that returns a new, empty SparseArray of ItemProvider on each
 * invoke. The shared INSTANCE can therefore serve every caller without the callers sharing arrays.
 */
package com.lorretec;

import android.util.SparseArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseArrayFactory extends Lambda<SparseArray<ItemProvider<Object>>> implements Function0<SparseArray<ItemProvider<Object>>> {
    public static final SparseArrayFactory INSTANCE = new SparseArrayFactory();

    public SparseArrayFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final SparseArray<ItemProvider<Object>> invoke() {
        return new SparseArray<>();
    }
}
