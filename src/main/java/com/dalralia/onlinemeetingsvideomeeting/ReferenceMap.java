package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries keyed by weak references: the queue gives back the keys whose referent was collected,
 * and references is the map they are removed from (the backing map itself).
 */
public final class ReferenceMap extends ReferenceQueue {
    public final ConcurrentHashMap backingMap;
    public final ConcurrentHashMap references;

    public ReferenceMap(ConcurrentHashMap backingMap) {
        this.backingMap = backingMap;
        this.references = backingMap;
    }
}
