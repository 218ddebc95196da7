package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executor;

// Mode 0 hands work to the shared disk I/O executor, any other mode runs it on the calling thread.
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode){
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
            // Any mode other than 0, negative ones included, runs the task synchronously, so it
            // completes before execute returns.
            default:
                runnable.run();
                break;
        }
    }
}
