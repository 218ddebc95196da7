package com.dalralia.onlinemeetingsvideomeeting;

public final class UiDispatcher extends CoroutineDispatcher {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SampleSource sampleSource = TaskMode.defaultMode;
        MainDispatcherSource.workerDispatcher.dispatcher.dispatch(runnable, sampleSource, false);
    }
}
