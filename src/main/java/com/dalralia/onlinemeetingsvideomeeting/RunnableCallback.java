package com.dalralia.onlinemeetingsvideomeeting;

import android.window.OnBackInvokedCallback;

/**
 * Runs the given action when a back gesture is invoked. kind only records which helper made it
 * (BackInvokedCompat passes 3); every kind runs the action.
 */
public final class RunnableCallback implements OnBackInvokedCallback {
    public final Runnable action;
    public final int kind;

    public RunnableCallback(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        action.run();
    }
}
