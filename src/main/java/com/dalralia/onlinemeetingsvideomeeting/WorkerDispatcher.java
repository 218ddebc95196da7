/*
 * Coroutine dispatcher that hands each task to one WorkerPool, built in the constructor from the
 * given pool sizes, name and idle timeout.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] WorkerPool에 작업을 넘기는 백그라운드 Dispatcher입니다.
 */
public abstract class WorkerDispatcher extends CoroutineDispatcher {
    public final WorkerPool dispatcher;

    public WorkerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, long idleTimeout) {
        this.dispatcher = new WorkerPool(corePoolSize, maxPoolSize, schedulerName, idleTimeout);
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.CoroutineDispatcher
    public final void dispatch(ContextChain context, Runnable runnable) {
        this.dispatcher.submit(runnable, TaskQueue.NonBlockingContext, false);
    }
}
