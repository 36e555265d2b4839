package com.lorretec;

/** Kotlin's parameter null check. */
public final class NullCheck {
    public static void checkParameter(Object value, String name) {
        Checks.checkNotNullValue(value, name);
    }
}
