package com.lorretec;

/** Stand-in holder of the DLNA engine. */
public final class DlnaEngineHolder {
    public static final DlnaEngine instance = new DlnaEngine();
}
