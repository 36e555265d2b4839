package com.lorretec;

/** The app-update dialog's state. */
public final class UpdateDialog {
    public static int dialogState;
}
