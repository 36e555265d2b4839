package com.lorretec;

/** A dialog that can be shown. */
public abstract class PriorityDialog {
    public abstract void show();
}
