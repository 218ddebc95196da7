package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The random source used when no provider is registered: the calling thread's generator.
 */
public final class DefaultInstanceProvider implements InstanceProvider {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    private DefaultInstanceProvider() {
    }

    @Override
    public Object get() {
        return ThreadLocalRandom.current();
    }
}
