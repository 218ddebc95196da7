package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Random;
import java.util.function.Supplier;

/**
 * Random source for ids on Android, where ThreadLocalRandom is not safe to share: one Random for
 * the process.
 */
public final class RandomSupplier implements Supplier<Random> {
    public static final RandomSupplier INSTANCE = new RandomSupplier();
    private static final Random RANDOM = new Random();

    private RandomSupplier() {
    }

    @Override
    public Random get() {
        return RANDOM;
    }
}
