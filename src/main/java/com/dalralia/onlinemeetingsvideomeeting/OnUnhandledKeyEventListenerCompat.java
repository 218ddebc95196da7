package com.dalralia.onlinemeetingsvideomeeting;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Registers a compat unhandled-key listener with the platform view: each unhandled key event
 * goes to the wrapped listener, whose answer says whether it was consumed.
 */
public final class OnUnhandledKeyEventListenerCompat implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public OnUnhandledKeyEventListenerCompat(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        return listener.onUnhandledKeyEvent(view, event);
    }
}
