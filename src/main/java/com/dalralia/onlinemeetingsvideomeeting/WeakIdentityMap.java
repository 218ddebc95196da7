/*
 * Maps objects by identity, keeping them as weak-reference keys in a ConcurrentHashMap while the
 * map itself serves as the ReferenceQueue those references enqueue on. Writes wrap the key in an
 * IdentityWeakReference, while reads build a temporary lookup key carrying the object's identity
 * hash and then hand it back through releaseKey. Running it on a thread removes cleared references
 * until the thread is interrupted.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WeakIdentityMap extends ReferenceQueue implements Runnable, Iterable {

    public final ConcurrentHashMap map;

    public WeakIdentityMap(ConcurrentHashMap map) {
        this.map = map;
    }

    public Object lookup(Object obj) {
        LookupKey k1;
        // Reuses a shared lookup key when pooling is enabled
        k1 = ((WeakReferenceCache) this).pooling ? (LookupKey) PooledNodeBase.NODE_POOL.get() : new LookupKey();
        k1.referent = obj;
        k1.identityHash = System.identityHashCode(obj);
        try {
            Object v = map.get(k1);
            return v == null ? null : v;
        } finally {
            // Releasing in finally means a pooled key is returned even when get throws.
            releaseKey(k1);
        }
    }

    public abstract void releaseKey(Object key);

    public Object putValue(Object key, FixedSizeValue value) {
        return map.put(new IdentityWeakReference(key, this), value);
    }

    public Iterator iterator() {
        return new EntryIterator(this, map.entrySet().iterator());
    }

    // Drops entries whose referents have been collected
    @Override
    public void run() {
        try {
            while (!Thread.interrupted()) {
                // remove() blocks until a reference is enqueued, and that reference instance is
                // itself the map key, so removing it drops the entry.
                map.remove(((ReferenceQueue) this).remove());
            }
        } catch (InterruptedException e) {
        }
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
