/*
 * Wraps a task and its VideoRequest so that, when run, it hands a DispatchTask to the owner's
 * executor; the constructor's mode picks the DispatchTask mode.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ExecutorDispatchTask implements Runnable {
    public final VideoRequest callback;
    public final int mode;
    public final TaskExecutor owner;
    public final Runnable task;

    public ExecutorDispatchTask(TaskExecutor taskExecutor, Runnable runnable, VideoRequest videoRequest, int i) {
        this.mode = i;
        this.owner = taskExecutor;
        this.task = runnable;
        this.callback = videoRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode translation: 0 stays 0, 1 becomes 2, and any other value, for example 5, becomes 1.
        int i = this.mode;
        if (i == 0) {
            TaskExecutor taskExecutor = this.owner;
            // Dereferences the owner, so a null owner throws NullPointerException before anything
            // is queued.
            taskExecutor.getClass();
            taskExecutor.executor.execute(new DispatchTask(this.task, this.callback, 0));
        } else if (i != 1) {
            TaskExecutor taskExecutor2 = this.owner;
            taskExecutor2.getClass();
            taskExecutor2.executor.execute(new DispatchTask(this.task, this.callback, 1));
        } else {
            TaskExecutor taskExecutor3 = this.owner;
            taskExecutor3.getClass();
            taskExecutor3.executor.execute(new DispatchTask(this.task, this.callback, 2));
        }
    }
}
