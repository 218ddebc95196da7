package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

/**
 * On the share screen (value is the meeting id) a click copies the meeting id. On the main screen
 * (value is the activity) it is the "open settings" button of the notification-permission dialog:
 * the dialog closes and the app's notification settings open.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Object value;

    public CopyClickListener(Activity activity, Object value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (value instanceof String) {
            Share_Cord_Activity.copyToClipboard((Share_Cord_Activity) activity, (String) value);
            return;
        }
        Dialog dialog = CallDialogs.settingsDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
