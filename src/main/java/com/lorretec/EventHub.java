package com.lorretec;

import org.greenrobot.eventbus.EventBus;

/** Hands out the app's event bus. */
public class EventHub {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
