package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Dispatches back presses to the newest open (not closed) callback; with none enabled, the fallback runs.
 */
public final class CallController {
    public final Runnable fallbackOnBackPressed;
    public final ArrayDeque<ListenerRegistry> callbacks = new ArrayDeque<>();
    public boolean hasEnabledCallbacks;

    public CallController(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Recomputes whether any registered callback is enabled. */
    public final void updateEnabledCallbacks() {
        boolean anyEnabled = false;
        for (ListenerRegistry callback : callbacks) {
            if (!callback.closed) {
                anyEnabled = true;
                break;
            }
        }
        hasEnabledCallbacks = anyEnabled;
    }

    /** A back press: the newest enabled callback handles it, else the fallback. */
    public final void performMainAction() {
        Iterator<ListenerRegistry> iterator = callbacks.descendingIterator();
        while (iterator.hasNext()) {
            ListenerRegistry callback = iterator.next();
            if (!callback.closed) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    /** A change of some callback's enabled state. */
    public final void performSecondaryAction() {
        updateEnabledCallbacks();
    }
}
