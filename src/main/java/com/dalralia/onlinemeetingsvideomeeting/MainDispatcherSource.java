package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

/**
 * The default background dispatcher as SharedDefaults names it: blocks run on the worker pool of
 * the shared Dispatchers.defaultDispatcher.
 */
public final class MainDispatcherSource implements Executor {
    public static final WorkerDispatcher workerDispatcher = (WorkerDispatcher) Dispatchers.defaultDispatcher;
    public static final MainDispatcherSource DEFAULT = new MainDispatcherSource();

    private MainDispatcherSource() {
    }

    @Override
    public void execute(Runnable block) {
        workerDispatcher.dispatcher.submit(block, TaskQueue.NonBlockingContext, false);
    }
}
