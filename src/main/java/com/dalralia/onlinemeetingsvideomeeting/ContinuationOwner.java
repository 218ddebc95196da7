package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock that records which owner holds it; waiters resumed through ContinuationWrapper clear the
 * owner slot and unlock it again if their resume is dropped.
 */
public class ContinuationOwner {
    public static final AtomicReferenceFieldUpdater<ContinuationOwner, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ContinuationOwner.class, Object.class, "owner");

    /** The current holder, or null when the lock is held without a named owner or is free. */
    public volatile Object owner;

    /** Releases the lock; a non-null expectedOwner must be the current owner. */
    public void unlock(Object expectedOwner) {
        Object current = ownerUpdater.get(this);
        if (expectedOwner != null && current != expectedOwner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + expectedOwner + " is expected");
        }
        ownerUpdater.set(this, null);
    }
}
