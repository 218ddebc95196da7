package com.dalralia.onlinemeetingsvideomeeting;

/** Task context handed to the WorkerPool: whether the submitted block may block its thread. */
public final class TaskQueue {
    public static final TaskQueue NonBlockingContext = new TaskQueue(false);

    public final boolean blocking;

    public TaskQueue(boolean blocking) {
        this.blocking = blocking;
    }
}
