/*
 * Runs a fixed pool of coreThreads threads over an unbounded PriorityBlockingQueue, so waiting
 * tasks start in PriorityFutureTask order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public PriorityThreadPoolExecutor(int coreThreads, RejectHandler  rejectionHandler) {
        super(coreThreads, coreThreads, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), rejectionHandler);
    }

    @Override
    public final Future submit(Runnable runnable) {
        // The cast means only PriorityTask instances may be submitted, each wrapped so the queue
        // can compare it.
        PriorityFutureTask futureTask = new PriorityFutureTask((PriorityTask)runnable);
        this.execute((Runnable)futureTask);
        return futureTask;
    }
}
