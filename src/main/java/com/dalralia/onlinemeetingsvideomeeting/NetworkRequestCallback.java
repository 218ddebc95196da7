package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

/**
 * Network callback of the splash (kind 1). When a network comes back while the no-internet dialog
 * is up, startup resumes (ActivityTask 0); when the network is lost, the dialog is shown
 * (ActivityTask 1). Both run on the splash's UI thread.
 */
public final class NetworkRequestCallback extends ConnectivityManager.NetworkCallback {
    public final Activity activity;
    public final int kind;

    public NetworkRequestCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (SplashActivity.dialogVisible) {
            activity.runOnUiThread(new ActivityTask(this, 0));
        }
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new ActivityTask(this, 1));
    }
}
