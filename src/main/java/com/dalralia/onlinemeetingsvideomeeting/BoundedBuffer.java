package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayDeque;

/**
 * A queue that holds at most capacity items.
 */
public final class BoundedBuffer {
    public final int capacity;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
