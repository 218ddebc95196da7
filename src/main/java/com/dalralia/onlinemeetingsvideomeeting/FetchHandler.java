package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * Remote config fetching; metadata records each fetch's outcome.
 */
public final class FetchHandler {
    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Serves the cached configs while they are there: a successful cached task is returned as it
     * is. Without cached configs there is nothing to serve, since no fetch client is configured, so
     * the task fails with a FetchStatusException (503, service unavailable).
     */
    public Task fetch(Task cachedConfigsTask, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        if (cachedConfigsTask.isSuccessful() && cachedConfigsTask.getResult() != null) {
            return cachedConfigsTask;
        }
        return Tasks.forException(new FetchStatusException(503, "The remote config fetch service is unavailable."));
    }
}
