package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the values bound to an optional receiver (null when unbound). */
public abstract class BaseValue {
    public final Object receiver;

    protected BaseValue(Object receiver) {
        this.receiver = receiver;
    }
}
