package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

/**
 * Runs each task on the caller's thread.
 */
public final class DefaultExecutor implements Executor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
