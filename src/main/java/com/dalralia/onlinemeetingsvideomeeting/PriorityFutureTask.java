/*
 * Wraps a PriorityTask in a FutureTask that a priority queue can order, first by the rank
 * ValueFormatUtils.ordinal gives its priority and then by sequence.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {
    public final PriorityTask task;

    public PriorityFutureTask(PriorityTask priorityTask) {
        // The fixed null result means get returns null once the task completes normally.
        super(priorityTask, (Object)null);
        this.task = priorityTask;
    }

    // Orders by priority rank; equal priorities are ordered by sequence.
    @Override
    public final int compareTo(Object otherTaskObj) {
        PriorityFutureTask otherTask = (PriorityFutureTask)otherTaskObj;
        int p1 = this.task.priority;
        int p2 = otherTask.task.priority;
        // Ranks 2 and 0 give 0 − 2 = −2, so the rank-2 task leaves a smallest-first queue first;
        // equal priorities with sequences 5 and 7 give −2, so sequence 5 runs first.
        return ((p1 == p2) ? (this.task.sequence - otherTask.task.sequence) : (ValueFormatUtils.ordinal(p2) - ValueFormatUtils.ordinal(p1)));
    }
}
