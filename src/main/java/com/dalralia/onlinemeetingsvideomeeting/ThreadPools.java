package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Shared background executor and a wait for a Task that also works on the main thread.
 */
public final class ThreadPools {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    private ThreadPools() {
    }

    /**
     * Waits up to 4 seconds for the task; returns its result, or throws its failure, or a
     * TimeoutException when it did not finish in time. The completion listener runs on the shared
     * executor, so a blocked main thread does not keep it from firing.
     */
    public static Object awaitResult(Task task) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(executorService, finished -> latch.countDown());
        latch.await(4, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
