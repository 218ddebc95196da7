/*
 * Cancels the given timer when the popup it listens to is dismissed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.widget.PopupWindow;

import java.util.Timer;

/**
 * Kind 1: stops the stats timer when its popup closes.
 */
public final class TimerCancelListener implements PopupWindow.OnDismissListener {
    public final Timer timer;
    public final int kind;

    public TimerCancelListener(Timer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        // Cancels whatever the kind is. Later scheduled runs stop, but a run already in progress
        // still finishes.
        timer.cancel();
    }
}
