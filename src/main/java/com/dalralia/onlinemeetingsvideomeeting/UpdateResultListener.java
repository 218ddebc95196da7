/*
 * Receives Play Core and consent results for MainActivity. onSuccess expects an AppUpdateInfo:
 * mode 0 resumes an update already in progress and offers to install a downloaded one, while any
 * other mode starts an update flow when an update is available. onComplete expects a ReviewInfo
 * task and launches the in-app review flow, ignoring mode. refreshConsentState starts ads once
 * consent allows it. A task whose result has another type makes the cast throw ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.ump.ConsentInformation;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;

import android.content.IntentSender;

public final class UpdateResultListener implements OnSuccessListener, OnCompleteListener {
    public final int mode;
    public final MainActivity activity;

    public UpdateResultListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void refreshConsentState() {
        MainActivity activity = this.activity;
        // Ads are initialised only when consent allows requesting them. invalidateOptionsMenu
        // makes Android rebuild the options menu when privacy options are required.
        if (activity.consentHelper.consentInformation.canRequestAds()) {
            activity.initAds();
        }
        if (activity.consentHelper.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onComplete(Task task) {
        boolean exiting = MainActivity.exiting;
        MainActivity activity = this.activity;
        activity.getClass();
        // A failed task or a null ReviewInfo is ignored, so no review flow appears.
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            if (result != null) {
                activity.reviewManager.launchReviewFlow(activity, result).addOnCompleteListener(new TokenListener(26));
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        MainActivity activity = this.activity;
        int mode = this.mode;
        AppUpdateInfo info = (AppUpdateInfo) value;
        switch (mode) {
            case 0:
                boolean exiting = MainActivity.exiting;
                activity.getClass();
                // Resume an update that is already in progress
                if (info.updateAvailability() == 3) {
                    try {
                        // Type 1 is Play Core's immediate update type, so the in-progress update
                        // resumes in the full-screen flow.
                        activity.appUpdateManager.startUpdateFlowForResult(info, 1, activity, activity.PERMISSION_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                // Update already downloaded
                if (info.installStatus() == 11) {
                    activity.showUpdateSnackbar();
                }
                break;
            default:
                exiting = MainActivity.exiting;
                activity.getClass();
                // 2 means an update is available. The flow starts if either immediate (1) or
                // flexible (0) updates are allowed, and is built with AppUpdateOptions type 0 with
                // asset pack deletion allowed.
                if (info.updateAvailability() == 2) {
                    if (info.isUpdateTypeAllowed(1) || info.isUpdateTypeAllowed(0)) {
                        try {
                            activity.appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.newBuilder(0).setAllowAssetPackDeletion(true).build(), activity.PERMISSION_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                break;
        }
    }
}
