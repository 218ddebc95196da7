package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the holders of one optional value (null when empty). */
public abstract class BaseHolder {
    public final Object value;

    protected BaseHolder(Object value) {
        this.value = value;
    }
}
