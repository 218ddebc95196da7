package com.dalralia.onlinemeetingsvideomeeting;

/** The shared background dispatcher, used when a handler refuses a block. */
public final class Dispatchers {
    /** One thread per processor (at least 2), named DefaultDispatcher. */
    public static final CoroutineDispatcher defaultDispatcher = new WorkerDispatcher(
            Math.max(2, Runtime.getRuntime().availableProcessors()),
            Math.max(2, Runtime.getRuntime().availableProcessors()),
            "DefaultDispatcher", 60_000_000_000L) {
    };

    private Dispatchers() {
    }
}
