/*
 * Makes a Pools.SimplePool thread-safe by guarding acquire and release with one private lock.
 * release also rejects a null instance through Preconditions2 before taking the lock.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.util.Pools;

public final class SynchronizedObjectPool extends Pools.SimplePool {
    public final Object lock;

    public SynchronizedObjectPool(int capacity) {
        super(capacity);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        Preconditions2.checkNotNull(instance, "instance");
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
