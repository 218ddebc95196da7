package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Binder;

/**
 * The binder a custom tabs session is identified by; it carries the app's callback.
 */
public final class CustomTabsCallbackWrapper extends Binder {
    public final ProtoSession callback;

    public CustomTabsCallbackWrapper(ProtoSession callback) {
        this.callback = callback;
    }
}
