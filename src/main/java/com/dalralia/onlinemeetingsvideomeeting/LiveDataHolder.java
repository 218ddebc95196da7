package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A piece of the meeting store: holds a value and applies the actions delivered to it (peer map
 * entries, added producers, consumer pause states, the room's state).
 */
public final class LiveDataHolder {
    public Object value;

    public LiveDataHolder(Object value) {
        this.value = value;
    }

    public synchronized void deliverTo(Object action) {
        if (action instanceof com.facebook.login.OooOO0o) {
            ((com.facebook.login.OooOO0o) action).OooO0OO(value);
        } else if (action instanceof com.facebook.login.OooOOoo) {
            ((com.facebook.login.OooOOoo) action).OooO0OO(value);
        } else if (action instanceof ConsumerAction) {
            ((ConsumerAction) action).applyTo(((ConcurrentRegistry) value).map);
        } else if (action instanceof KeySpec) {
            value = ((KeySpec) action).value;
        }
    }
}
