package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

/**
 * Kind 0: after the app-open ad closed, the splash (the callback's owner) moves on to the next
 * screen, once.
 */
public final class DelayedAction implements Runnable {
    public final AdFullScreenCallback callback;
    public final int kind;

    public DelayedAction(AdFullScreenCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && !SplashActivity.navigationStarted) {
            SplashActivity.navigationStarted = true;
            AdController.intentact((Activity) callback.owner);
        }
    }
}
