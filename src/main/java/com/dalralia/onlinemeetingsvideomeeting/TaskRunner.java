package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

/**
 * Background task executor that trackers and callables schedule their work on.
 */
public final class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }
}
