package com.lorretec;

/** Another name for {@link Toasts}. */
public final class ToastUtil extends Toasts {
}
