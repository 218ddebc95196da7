package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A one-argument function.
 */
public interface AnyContextElement {
    Object invoke(Object value);
}
