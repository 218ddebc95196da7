/*
 * A cache backed by a ConcurrentHashMap that, before each lookup, put and iteration, drains the
 * queue read by poll and removes each returned reference from the map. The base class also
 * receives a flag that is true when LookupKey was loaded by the bootstrap loader, the system
 * loader or the system loader's parent.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakReferenceCache extends PooledNodeBase {
    /**
     * A null loader means the bootstrap loader. If getSystemClassLoader throws, the loader counts
     * as not a system one.
     */
    private static boolean isSystemClassLoader(ClassLoader classLoader) {
        if (classLoader == null) {
            return true;
        }
        try {
            if (classLoader != ClassLoader.getSystemClassLoader()) {
                return classLoader == ClassLoader.getSystemClassLoader().getParent();
            }
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public WeakReferenceCache() {
        super(new ConcurrentHashMap(), isSystemClassLoader(LookupKey.class.getClassLoader()));
    }

    @Override
    public final Object lookup(Object key) {
        // Each polled reference is used as a map key and removed until the queue is empty, so the
        // base lookup sees no entry that has already been queued.
        while (true) {
            Reference<?> ref = poll();
            if (ref == null) {
                return super.lookup(key);
            }
            map.remove(ref);
        }
    }

    @Override
    public final Object putValue(Object key, FixedSizeValue value) {
        while (true) {
            Reference<?> ref = poll();
            if (ref == null) {
                return super.putValue(key, value);
            }
            map.remove(ref);
        }
    }

    /**
     * Clears the key's referent and its cached identity hash; the key must be a LookupKey or the
     * cast throws ClassCastException.
     */
    @Override
    public final void releaseKey(Object key) {
        ((LookupKey) key).referent = null;
        ((LookupKey) key).identityHash = 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        while (true) {
            Reference<?> ref = poll();
            if (ref == null) {
                return super.iterator();
            }
            map.remove(ref);
        }
    }
}
