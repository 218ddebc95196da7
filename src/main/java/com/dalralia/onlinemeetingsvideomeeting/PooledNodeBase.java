/*
 * WeakIdentityMap base with a pooling flag fixed at construction and a shared five-argument
 * PoolConfig.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PooledNodeBase extends WeakIdentityMap {

    public final boolean pooling;

    public static final PoolConfig NODE_POOL = new PoolConfig(5);

    static {
        new AtomicLong();
    }


    public PooledNodeBase(ConcurrentHashMap copyInfo, boolean pooling) {
        super(copyInfo);
        this.pooling = pooling;
    }


    /**
     * The argument must be a LookupKey, or the cast throws ClassCastException; its referent and
     * identity hash are cleared.
     */
    @Override
    public void releaseKey(Object lookup) {
        ((LookupKey)lookup).referent = null;
        ((LookupKey)lookup).identityHash = 0;
    }
}
