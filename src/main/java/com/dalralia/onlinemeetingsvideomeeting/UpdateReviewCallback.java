package com.dalralia.onlinemeetingsvideomeeting;

import android.content.IntentSender;
import android.util.Log;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Callbacks of the main screen, chosen by kind:
 * 0: update info on resume; a downloaded update shows the restart snackbar.
 * 1: consent gathering finished; ads start once consent allows requesting them.
 * 2: update info on create; an available update starts the flexible update flow.
 * 3: review info requested; on success the in-app review flow is launched.
 */
public final class UpdateReviewCallback implements OnSuccessListener, OnCompleteListener, ConsentCallback {
    // Request code of the flexible update flow.
    public static final int UPDATE_REQUEST_CODE = 500;

    public final MainActivity activity;
    public final int kind;

    public UpdateReviewCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        switch (kind) {
            case 0:
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showUpdateSnackbar();
                }
                return;
            case 2:
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        Log.w("MainActivity", "update flow failed", e);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 3 && task.isSuccessful() && !activity.isFinishing()) {
            activity.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }

    @Override
    public void refreshConsentState() {
        if (kind != 1) {
            return;
        }
        ConsentHelper helper = activity.consentHelper;
        if (helper != null && helper.consentInformation.canRequestAds()) {
            activity.initAds();
        }
    }
}
