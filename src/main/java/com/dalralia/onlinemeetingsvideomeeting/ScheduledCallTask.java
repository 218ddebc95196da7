/*
 * Callable that asks the owner's call queue to schedule the stored topic with the stored timeout,
 * unless the owner's active state says it is paused. It always returns null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Callable;

public final class ScheduledCallTask implements Callable {
    public final TaskOwner owner;
    public final long timeoutMs;
    public final String topic;

    public ScheduledCallTask(TaskOwner callQueue, long timeoutMs, String topic) {
        this.owner = callQueue;
        this.timeoutMs = timeoutMs;
        this.topic = topic;
    }

    @Override
    public final Object call() {
        TaskOwner callQueue = this.owner;
        ActiveState session = callQueue.activeState;
        boolean paused = false;
        // No active state counts as not paused, so scheduling still happens.
        if (!(session == null)) {
            paused = session.paused.get();
        }
        if (!paused) {
            ((CallQueue) callQueue.runner.queue).schedule(this.timeoutMs, this.topic);
        }
        return null;
    }
}
