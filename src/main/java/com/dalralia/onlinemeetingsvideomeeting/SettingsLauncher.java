package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;

/**
 * Launcher returned by BaseActivity.registerForResult: starts the contract's intent for a result
 * under its own request code; BaseActivity hands the result to the callback.
 */
public final class SettingsLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final WriteSettingsFactory contract;
    public final FontRequestInfo callback;

    public SettingsLauncher(BaseActivity activity, int requestCode, WriteSettingsFactory contract, FontRequestInfo callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /**
     * Stops routing results to the callback.
     */
    public void unregister() {
        activity.resultLaunchers.remove(requestCode);
    }
}
