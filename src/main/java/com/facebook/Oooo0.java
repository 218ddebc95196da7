package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * App events waiting to be flushed, oldest first.
 */
public final class Oooo0 {
    private final List<Object> pending = new ArrayList<>();

    public synchronized void add(Object event) {
        pending.add(event);
    }

    /**
     * Takes every pending event out of the queue.
     */
    public synchronized List<Object> drain() {
        List<Object> events = new ArrayList<>(pending);
        pending.clear();
        return events;
    }
}
