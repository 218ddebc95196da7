package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment of a linked list of slot arrays (semaphore queue). Each cancelled slot is counted as
 * cleaned.
 */
public abstract class Segment {
    public final long id;
    public volatile Segment prev;
    public final AtomicInteger cleanedSlots = new AtomicInteger();
    public final AtomicInteger pointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = new AtomicInteger(pointers);
    }

    /** Number of slots. */
    public abstract int OooO0o();

    /** Cancels slot index. */
    public abstract void OooO0oO(int index, ContextChain context);

    /** Counts one more cleaned slot. */
    public final void OooO0oo() {
        cleanedSlots.incrementAndGet();
    }
}
