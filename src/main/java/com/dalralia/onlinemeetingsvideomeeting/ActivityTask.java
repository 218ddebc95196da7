/*
 * Runnable that drives the no-internet dialog on the SplashActivity reached through a
 * NetworkRequestCallback: taskId 0 dismisses the dialog and resets dialogDismissed to false, and
 * any other id shows it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

public final class ActivityTask implements Runnable {
    public final NetworkRequestCallback host;
    public final int taskId;

    public ActivityTask(NetworkRequestCallback callback, int taskId) {
        this.taskId = taskId;
        this.host = callback;
    }

    @Override
    public final void run() {
        // Both branches cast host.activity to SplashActivity, so the callback must hold that
        // activity type or run throws ClassCastException.
        switch (taskId) {
            case 0:
                NetworkRequestCallback callback = this.host;
                ((SplashActivity) callback.activity).dismissNoInternetDialog();
                ((SplashActivity) callback.activity).dialogDismissed = false;

                break;
            default:
                ((SplashActivity) this.host.activity).showNoInternetDialog();
        }
    }
}
