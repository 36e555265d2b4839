package com.lorretec;

import org.greenrobot.eventbus.EventBus;

/** Another name for {@link EventHub}. */
public final class EventDispatcher extends EventHub {
    public static EventBus getInstance() {
        return getDefault();
    }
}
