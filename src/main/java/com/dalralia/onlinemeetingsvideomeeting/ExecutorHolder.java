package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wraps the executor a component resolved; the shared single-thread executor serves callers that
 * have none.
 */
public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Executor heldExecutor;

    public ExecutorHolder(Executor executor) {
        this.heldExecutor = executor;
    }
}
