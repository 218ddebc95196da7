package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ComponentName;

/**
 * A session with a custom tabs provider: the provider's service, the binder that identifies the
 * session and the provider's component, whose package the tab intent is sent to.
 */
public final class CustomTabsSession {
    public final Object service;
    public final CustomTabsCallbackWrapper binder;
    // The provider's component; its package is the one tab intents are addressed to.
    public final ComponentName context;
    // The app's listener the session's events are passed to.
    public final ProtoSession callback;

    public CustomTabsSession(Object service, CustomTabsCallbackWrapper binder, ComponentName componentName) {
        this.service = service;
        this.binder = binder;
        this.context = componentName;
        this.callback = (ProtoSession) binder.callback;
    }
}
