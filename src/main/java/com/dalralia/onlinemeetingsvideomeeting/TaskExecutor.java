package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

/**
 * Executor chosen by kind. Kind 1 runs each task at once on the calling thread (used for the
 * short continuations of the messaging tasks).
 */
public final class TaskExecutor implements Executor {
    public final int kind;
    public final Executor executor;

    public TaskExecutor(int kind) {
        this.kind = kind;
        this.executor = Runnable::run;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
