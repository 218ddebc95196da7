package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pool behind the worker dispatchers; threads are named after the scheduler and end after
 * idleTimeout nanoseconds without work.
 */
public final class WorkerPool {
    private final ThreadPoolExecutor executor;

    public WorkerPool(int corePoolSize, int maxPoolSize, String schedulerName, long idleTimeout) {
        AtomicInteger threadCount = new AtomicInteger();
        // An unbounded queue keeps the pool at corePoolSize threads; maxPoolSize only caps that.
        executor = new ThreadPoolExecutor(Math.min(corePoolSize, maxPoolSize), maxPoolSize, idleTimeout,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, schedulerName + "-worker-" + threadCount.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs block on a pool thread; tailDispatch (run right after the current task) is not distinguished. */
    public void submit(Runnable block, TaskQueue taskContext, boolean tailDispatch) {
        executor.execute(block);
    }
}
