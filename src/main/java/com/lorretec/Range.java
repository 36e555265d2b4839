package com.lorretec;

/** An immutable pair of bounds, lower and upper, both included. */
public final class Range<T> {
    public final T lower;
    public final T upper;

    public Range(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String toString() {
        // For example, new Range<>(1, 5) prints [1, 5].
        return "[" + lower + ", " + upper + "]";
    }
}
