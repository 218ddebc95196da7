/*
 * Names each new thread from a prefix and a counter. The counter is read and advanced atomically,
 * so threads made concurrently get distinct numbers.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes threads named after a prefix, numbered from the given counter ("name-1", "name-2"...).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicLong counter;

    public NamedThreadFactory(String name) {
        this(name, new AtomicLong(1L));
    }

    /**
     * Passing a shared counter lets several factories number their threads in one sequence.
     */
    public NamedThreadFactory(String name, AtomicLong counter) {
        this.name = name;
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + counter.getAndIncrement());
    }
}
