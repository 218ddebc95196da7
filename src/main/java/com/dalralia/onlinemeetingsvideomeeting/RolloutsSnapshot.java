/*
 * Holds a read-only view of a set of rollout entries.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.Set;

/**
 * The set of active rollout assignments.
 */
public final class RolloutsSnapshot {
    public final Set<Object> entries;

    public RolloutsSnapshot(Set entries) {
        // The view does not copy: changes to the passed set show through, while writes through
        // entries throw.
        this.entries = Collections.unmodifiableSet(entries);
    }
}
