/*
 * Stops a named ExecutorService when run. shutdown() refuses new tasks, then the thread waits up
 * to two units of the given TimeUnit for queued work to finish. shutdownNow() follows if that time
 * runs out or the wait is interrupted.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shutdown hook of a named executor: lets queued work finish for up to two time units, then
 * stops whatever is still running.
 */
public final class ExecutorShutdownTask implements Runnable {
    public final String name;
    public final ExecutorService service;
    public final TimeUnit unit;

    public ExecutorShutdownTask(String name, ExecutorService service, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            Log.d("ExecutorShutdownTask", "Executing shutdown hook for " + name);
            service.shutdown();
            // awaitTermination returns false on timeout. With TimeUnit.SECONDS, for example, the
            // executor gets two seconds before shutdownNow.
            if (!service.awaitTermination(2L, unit)) {
                Log.d("ExecutorShutdownTask", name + " did not shut down in the allocated time. Requesting immediate shutdown.");
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            Log.d("ExecutorShutdownTask", "Interrupted while waiting for " + name + " to shut down. Requesting immediate shutdown.");
            service.shutdownNow();
        }
    }
}
