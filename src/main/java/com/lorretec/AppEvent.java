package com.lorretec;

/** An app-wide bus event: a type code and an optional payload. */
public class AppEvent {
    public final int type;
    /**
     * Null when the event carries no payload, as with BusEvent.
     */
    public final Object obj;

    public AppEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
