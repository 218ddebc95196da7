/*
 * Executor that runs each command at once on the calling thread.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;
    
    @Override
    public final void execute(Runnable command) {
        // Runs synchronously, so any exception from the command reaches the caller of execute.
        command.run();
    }
    
}
