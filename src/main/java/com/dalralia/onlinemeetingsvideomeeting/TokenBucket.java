/*
 * A rate limiter that stores its credit as a time stamp. Each permit costs a fixed number of
 * nanoseconds, and credit accrues with elapsed time up to capacityNanos. tryAcquire spends that
 * credit lock-free with compare-and-set, retrying when another thread wins.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicLong;

public final class TokenBucket {
    public final double periodSeconds;
    public final long capacityNanos;
    public final AtomicLong lastNanos;

    public final boolean tryAcquire() {
        long tokensNeeded = (long) (1.0 / this.periodSeconds);

        while (true) {
            long last = this.lastNanos.get();
            long now = System.nanoTime();
            long elapsed = Math.min(now - last, this.capacityNanos);
            long remaining = elapsed - tokensNeeded;
            if (remaining < 0L) {
                return false;
            }

            if (this.lastNanos.compareAndSet(last, now - remaining)) {
                return true;
            }
        }
    }

    /**
     * Example: (2.0, 3.0) gives a cost of 5e8 ns per permit and a capacity of 1.5e9 ns, so three
     * permits at once and then two per second. Starting lastNanos a full capacity back makes the
     * bucket full from the start.
     */
    public TokenBucket(double periodSeconds, double burstSeconds) {
        this.periodSeconds = periodSeconds / 1.0E9;
        this.capacityNanos = (long) (burstSeconds / this.periodSeconds);
        this.lastNanos = new AtomicLong(System.nanoTime() - this.capacityNanos);
    }

}
