package com.lorretec;

/** Stand-in for the DLNA engine's constants. */
public final class DlnaConstants {
    public static final int DEVICE_TYPE_RENDERER = 2;
}
