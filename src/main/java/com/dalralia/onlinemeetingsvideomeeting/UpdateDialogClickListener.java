/*
 * Serves two buttons on MainActivity: mode 0 tells the update manager to install an already
 * downloaded update, and any other mode only dismisses bigAdDialog.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public UpdateDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Play Core's completeUpdate installs the downloaded update and restarts the app.
                this.activity.appUpdateManager.completeUpdate();
                return;
            default:
                this.activity.bigAdDialog.dismiss();
                return;
        }
    }
}
