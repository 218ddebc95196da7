package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * "Open settings" button of the permission-blocked dialogs: opens this app's settings page and
 * closes the dialog. Kind 0 is the camera dialog (CameraPermissionHelper), kind 1 the microphone
 * dialog (SupportUtils).
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final BaseActivity caller;
    public final int kind;

    public OpenSettingsClickListener(BaseActivity activity, BaseActivity caller, int kind) {
        this.activity = activity;
        this.caller = caller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        caller.startActivity(intent);
        switch (kind) {
            case 0:
                if (CameraPermissionHelper.dialog != null) {
                    CameraPermissionHelper.dialog.dismiss();
                }
                return;
            default:
                if (SupportUtils.permissionDialog != null) {
                    SupportUtils.permissionDialog.dismiss();
                }
                return;
        }
    }
}
