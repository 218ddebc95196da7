package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled realtime config check: while active it waits out the backoff and then asks the
 * listener source for its listener tasks.
 */
public final class ConfigUpdateTask {
    public final FetchMetadata metadata;
    public final ConfigStream.Clock clock;
    public final ScheduledExecutorService executor;
    public final Object listenerSource;
    public final Runnable check;
    public boolean active = true;

    public ConfigUpdateTask(FetchMetadata metadata, ConfigStream.Clock clock, ScheduledExecutorService executor, Object listenerSource, Runnable check) {
        this.metadata = metadata;
        this.clock = clock;
        this.executor = executor;
        this.listenerSource = listenerSource;
        this.check = check;
    }

    public synchronized boolean isActive() {
        return active;
    }

    /** Runs the check again once the backoff stored in the metadata has passed. */
    public void retryLater() {
        long delayMillis = Math.max(0L, metadata.getSnapshot().backoffEndTime.getTime() - clock.currentTimeMillis());
        executor.schedule(check, delayMillis, TimeUnit.MILLISECONDS);
    }
}
