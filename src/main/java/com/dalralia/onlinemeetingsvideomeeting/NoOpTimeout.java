package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.TimeUnit;

/**
 * A deadline that never fires. Every setter returns this unchanged, and throwIfReached never
 * throws.
 */
public final class NoOpTimeout extends Deadline {
    @Override // com.dalralia.onlinemeetingsvideomeeting.Deadline
    public final Deadline deadlineNanoTime(long value) {
        return this;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.Deadline
    public final void throwIfReached() {
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.Deadline
    public final Deadline timeout(long duration, TimeUnit unit) {
        // The unit must still be non-null, even though it is ignored.
        LooperUtils.checkNotNull(unit, "unit");
        return this;
    }
}
