package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Owner of scheduled calls: its active state (null until set) and the runner whose queue takes the
 * calls.
 */
public final class TaskOwner {
    public ActiveState activeState;
    public final Runner runner;

    public TaskOwner(CallQueue queue) {
        this.runner = new Runner(queue);
    }

    /** Holds the queue the calls are scheduled on. */
    public static final class Runner {
        public final Object queue;

        public Runner(Object queue) {
            this.queue = queue;
        }
    }
}
