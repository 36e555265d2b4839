package com.lorretec;

/** An {@link AppEvent} with no payload. */
public final class BusEvent extends AppEvent {
    public BusEvent(int type) {
        // The payload is always null.
        super(type, null);
    }
}
