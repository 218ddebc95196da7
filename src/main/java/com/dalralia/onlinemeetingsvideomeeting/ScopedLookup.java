/*
 * Lookup that passes name resolution and entry checks to a parent held in an AtomicReference, and
 * answers EMPTY_LOOKUP or false when no parent is set. The reference starts null, and the callback
 * registered on the lifecycle source sets it back to null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedLookup {
    public final ListenerRegistry2 lifecycle;
    public final AtomicReference<ScopedLookup> parentRef;

    public static final PointAdapter EMPTY_LOOKUP = new PointAdapter();

    public ScopedLookup(ListenerRegistry2 lifecycleSource) {
        super();
        parentRef = new AtomicReference<ScopedLookup>(null);
        lifecycle = lifecycleSource;
        // Once this callback runs, resolve returns EMPTY_LOOKUP and hasEntry and hasParent return
        // false.
        lifecycleSource.register(el -> parentRef.set(null));
    }

    public final PointAdapter resolve(String name) {
        // The reference is read once, so the null check and the call use the same parent even if
        // it is cleared at the same time.
        ScopedLookup parent = parentRef.get();
        if (parent == null) {
            return EMPTY_LOOKUP;
        } else {
            // Recursion walks up the chain until a lookup with no parent returns EMPTY_LOOKUP.
            return parent.resolve(name);
        }
    }

    public final boolean hasParent() {
        ScopedLookup parent = parentRef.get();
        if (parent == null) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean hasEntry(String name) {
        ScopedLookup parent = parentRef.get();
        if (parent == null) {
            return false;
        } else {
            return parent.hasEntry(name);
        }
    }
}
