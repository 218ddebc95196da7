package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;

/**
 * Errors for lists that must not have elements at a given point.
 */
public final class IteratorErrors {

    private IteratorErrors() {
    }

    /** Names the first element found. */
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
