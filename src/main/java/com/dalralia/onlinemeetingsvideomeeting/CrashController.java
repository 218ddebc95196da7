package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Crash handling: worker runs crash-reporting work one task at a time, in order.
 */
public final class CrashController {
    public final Worker worker;

    public CrashController(ExecutorService executor) {
        this.worker = new Worker(executor);
    }

    /** Runs tasks on one background executor. */
    public static final class Worker {
        public final ExecutorService executor;

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }

        /** The task completes with the callable's result, or fails with what it threw. */
        public Task submit(Callable<?> callable) {
            return Tasks.call(executor, callable);
        }
    }
}
