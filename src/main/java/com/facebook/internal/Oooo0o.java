package com.facebook.internal;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.PermissionChecker;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester2;

/**
 * Click listener chosen by kind; owner is the screen.
 * 2: Create_Activity's create button, 3: JoinActivity's join button. Both need the camera and
 *    the microphone: a missing camera permission is asked for first (request 102), then a missing
 *    microphone permission (103); the screen's permission result continues from there. With both
 *    granted the screen goes straight on.
 * 5: OK in the purchase screen's restore dialog; closes the dialog.
 */
public final class Oooo0o implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public Oooo0o(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                Create_Activity activity = (Create_Activity) owner;
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester2.markRequested(activity, Manifest.permission.CAMERA);
                    PermissionRequester2.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 102);
                } else if (!activity.hasAudioPermission()) {
                    activity.requestAudioPermission();
                } else {
                    activity.proceedAfterPermission();
                }
                return;
            }
            case 3: {
                JoinActivity activity = (JoinActivity) owner;
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester2.markRequested(activity, Manifest.permission.CAMERA);
                    PermissionRequester2.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 102);
                } else if (!activity.hasAudioPermission()) {
                    activity.requestAudioPermission();
                } else {
                    activity.proceedToMeeting();
                }
                return;
            }
            default: {
                Purchase_activity_meet activity = (Purchase_activity_meet) owner;
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                }
                return;
            }
        }
    }
}
