package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

/**
 * A listener of a future, in the future's list of listeners: what to run, where, and the next one.
 */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
