/*
 * Singleton coroutine dispatcher that ignores the context and submits each runnable to a shared
 * worker dispatcher as non-blocking work.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class UiDispatcher extends CoroutineDispatcher {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    @Override
    public final void dispatch(ContextChain coroutineContext, Runnable runnable) {
        MainDispatcherSource.workerDispatcher.dispatcher.submit(runnable, TaskQueue.NonBlockingContext, false);
    }
}
