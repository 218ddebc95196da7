/*
 * Semaphore segment holding an atomic slot array of SEGMENT_SIZE entries; OooO0o reports that
 * size, and OooO0oO writes the CANCELLED marker into a slot before calling the inherited OooO0oo.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {

     public final AtomicReferenceArray OooOOo;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int i) {
        super(id, previous, i);
        OooOOo = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int OooO0o() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled
    @Override
    public final void OooO0oO(int i, ContextChain context) {
        OooOOo.set(i, SemaphoreConstants.CANCELLED);
        OooO0oo();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
