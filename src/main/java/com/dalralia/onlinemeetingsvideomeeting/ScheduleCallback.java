/*
 * Completes a TaskCompletionSource when a transport scheduling attempt reports back. An exception
 * fails the task at once. Otherwise, if waitForThread is set, it runs the startup task on a new
 * thread and waits up to two seconds for it before setting the stored result.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduleCallback implements TransportScheduleCallback {
    public final StartupTask task;
    public final TaskCompletionSource taskSource;
    public final boolean waitForThread;
    public final ScheduleResult result;

    public ScheduleCallback(
            StartupTask task,
            TaskCompletionSource tcs,
            boolean waitForThread,
            ScheduleResult result
    ) {
        this.task = task;
        this.taskSource = tcs;
        this.waitForThread = waitForThread;
        this.result = result;
    }

    @Override
    public final void onSchedule(Exception exception) {
        StartupTask t = this.task;
        // Throws NullPointerException when no startup task was supplied.
        t.getClass();
        TaskCompletionSource tcs = this.taskSource;

        if (exception != null) {
            // trySetException has no effect on a source that is already complete, so a second
            // report is ignored.
            tcs.trySetException(exception);
            return;
        }

        if (waitForThread) {
            // Wait up to two seconds for the worker thread, riding out interrupts and restoring the flag afterwards.
            CountDownLatch done = new CountDownLatch(1);
            new Thread(new com.facebook.OooOooo(23, t, done)).start();
            ExecutorService executor = ExecutorHolder.executor;
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // If await is interrupted, it is retried with the time left. A negative
                        // remainder makes await return at once, and a timeout simply ends the
                        // wait.
                        done.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt is restored so code further up the call stack still sees it.
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Reached right away when waitForThread is false, and after the latch releases or two
        // seconds pass when it is true.
        tcs.trySetResult(result);
    }
}
