/*
 * Runs submitted tasks one at a time by putting them on a shared queue and handing a single worker
 * runnable to the delegate executor. The queue also serves as the lock for runState and sequence.
 * execute enqueues a task, marks the executor as having pending work and submits the worker. In
 * the later states the task is only queued.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegateExecutor;
    public long sequence = 0;
    public final ArrayDeque queue = new ArrayDeque();
    public int runState = 1;
    public final QualityChangeRunnable workerRunnable = new QualityChangeRunnable(this);

    public SequentialExecutor(Executor executor) {
        this.delegateExecutor = Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        long j;
        DispatchRunnable dispatchRunnable;
        Preconditions.checkNotNull(runnable);
        synchronized (this.queue) {
            int state = this.runState;
            // In states 3 and 4 the task is queued unwrapped, and execute returns without
            // submitting the worker again.
            if (state != 4 && state != 3) {
                // Saves the sequence so the check after submission can tell whether anything
                // changed while the worker was being handed over.
                j = this.sequence;
                dispatchRunnable = new DispatchRunnable(runnable, 27);
                this.queue.add(dispatchRunnable);
                this.runState = 2;
            } else {
                this.queue.add(runnable);
                return;
            }
        }
        try {
            this.delegateExecutor.execute(this.workerRunnable);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int state = this.runState;
                // Takes the task back only while the state is still 1 or 2 and the wrapper is
                // still queued. A RejectedExecutionException is swallowed only when nothing was
                // removed; every other failure is rethrown.
                boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(dispatchRunnable);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Moves to state 3 only when neither the sequence nor the state changed since the task
            // was queued.
            if (this.sequence == j && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + String.valueOf(this.delegateExecutor) + "}";
    }
}
