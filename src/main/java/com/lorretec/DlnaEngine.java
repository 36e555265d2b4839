package com.lorretec;

/** Stand-in for the DLNA engine, which is not part of this build: nothing runs in it. */
public final class DlnaEngine {
}
