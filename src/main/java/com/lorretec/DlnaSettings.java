package com.lorretec;

/** DLNA settings: whether the renderer server is on. */
public final class DlnaSettings {
    public boolean openServer;
}
