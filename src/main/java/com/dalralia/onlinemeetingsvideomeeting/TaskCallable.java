/*
 * Callable that, when enabled, wraps a TaskRunnable and hands it to the data source's executor
 * along with a fresh TaskCompletionSource. It always returns null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskCallable implements Callable {
    
    public final TaskOptions callback;
    public final boolean shouldRun;
    public final TaskRunner dataSource;
    
    public TaskCallable(boolean shouldRun, TaskRunner dataSource, TaskOptions callback){
        this.shouldRun= shouldRun;
        this.dataSource=dataSource;
        this.callback=callback;
        
    }
    
    @Override
    public Object call(){
        if (this.shouldRun){
            TaskRunnable runnable= new TaskRunnable(2,this.dataSource,this.callback);
            ExecutorService service=ThreadPools.executorService;
            TaskCompletionSource completionSource=new TaskCompletionSource();
            // Submits the wrapper without waiting. The task result is not awaited before
            // returning.
            this.dataSource.executor.execute(new com.facebook.login.OooO00o(runnable, this.dataSource.executor, completionSource,15));
            completionSource.getTask();
        }
        return null;
    }
}
