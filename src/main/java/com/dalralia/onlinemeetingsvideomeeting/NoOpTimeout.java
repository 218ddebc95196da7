/*
 * An okio Timeout that ignores deadlines and timeouts. The setters return this unchanged and
 * throwIfReached never throws.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import okio.Timeout;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override // okio.Timeout
    public final Timeout deadlineNanoTime(long value) {
        return this;
    }

    @Override // okio.Timeout
    public final void throwIfReached() {
    }

    @Override // okio.Timeout
    public final Timeout timeout(long duration, TimeUnit unit) {
        // Only the unit is checked for null; the duration is not stored.
        LooperUtils.checkNotNull(unit, "unit");
        return this;
    }
}
