package com.lorretec;

/** An {@link AppEvent} with no payload. */
public final class RefreshEvent extends AppEvent {
    public RefreshEvent(int type) {
        // Only the type tells what changed; for example, 25 means api_url changed.
        super(type, null);
    }
}
