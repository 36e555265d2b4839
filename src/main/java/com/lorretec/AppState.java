package com.lorretec;

/** App-wide state code, read by the runnables. */
public final class AppState {
    public static int status;
}
