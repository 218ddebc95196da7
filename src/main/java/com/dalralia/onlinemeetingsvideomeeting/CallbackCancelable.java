package com.dalralia.onlinemeetingsvideomeeting;


/**
 * Takes one back callback off the dispatcher again and drops itself from the callback.
 */
public final class CallbackCancelable implements Cancelable {
    public final CallController dispatcher;
    public final ListenerRegistry callback;

    public CallbackCancelable(CallController dispatcher, ListenerRegistry callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        dispatcher.callbacks.remove(callback);
        callback.listeners.remove(this);
        callback.listener = null;
        dispatcher.updateEnabledCallbacks();
    }
}
