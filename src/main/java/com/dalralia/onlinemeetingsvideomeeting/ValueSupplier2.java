/*
 * Supplies one of several shared objects chosen by the variant fixed at construction. Variant 2
 * resolves a global provider lazily and returns what that provider produces. Variant 3 returns the
 * random generator for the calling thread, and every other value picks a fixed holder instance.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

/**
 * Supplier whose returned value depends on the variant it was created with.
 */
public final class ValueSupplier2 implements Supplier
{
    public final int variant;

    public ValueSupplier2(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        InstanceProvider rngAlgorithm;
        // Variants outside 0 to 4, including negative values, fall through to the fallback
        // instance.
        switch (this.variant) {
            case 0:
                return SharedInstances.thirdInstance;
            case 1:
                return SharedInstances.fourthInstance;
            case 2:
                // The unsynchronized read avoids taking the lock once a provider has been cached;
                // the lock is taken only while none is cached.
                rngAlgorithm = GlobalProviderRegistry.cachedProvider;
                if (rngAlgorithm == null) {
                    Object prngLock = GlobalProviderRegistry.lock;
                    synchronized(prngLock) {
                        rngAlgorithm = GlobalProviderRegistry.cachedProvider; // second check for double-checked locking
                        if (rngAlgorithm == null) {
                            rngAlgorithm = GlobalProviderRegistry.loadProvider();
                            // When loading finds no provider, the default one is used and
                            // registered through setProvider, so later calls can find it without
                            // loading again.
                            if (rngAlgorithm == null) {
                                rngAlgorithm = DefaultInstanceProvider.INSTANCE;
                                GlobalProviderRegistry.setProvider(rngAlgorithm);
                            }
                        }
                    }
                }
                return rngAlgorithm.provide();
            case 3:
                // The generator is bound to the calling thread, so a value returned here should
                // not be handed to other threads.
                return ThreadLocalRandom.current();
            case 4:
                return DefaultInstanceHolder.INSTANCE;
            default:
                return FallbackInstanceHolder.INSTANCE;
        }
    }
}
