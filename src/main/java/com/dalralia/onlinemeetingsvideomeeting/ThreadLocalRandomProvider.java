/*
 * Supplies the calling thread's ThreadLocalRandom as the Random for RandomProviderBase, checking
 * that it is non-null before returning it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProviderBase {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Preconditions2.checkNotNullValue(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }
}
