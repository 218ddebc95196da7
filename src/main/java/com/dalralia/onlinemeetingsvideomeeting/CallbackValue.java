package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A fixed value returned for every animation frame.
 */
public final class CallbackValue {
    public final Object value;

    public CallbackValue(Object value) {
        this.value = value;
    }
}
