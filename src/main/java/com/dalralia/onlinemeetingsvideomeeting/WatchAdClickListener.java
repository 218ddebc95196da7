/*
 * Handles the join dialog's ad button. It dismisses the dialog, then either shows the shared
 * rewarded ad from MainActivity and starts the call from the reward callback, or starts the call
 * at once when no ad is loaded. startCall picks the call screen from the meeting type, passes the
 * meeting details with camera and microphone off, and finishes the join screen.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

/**
 * "Watch ad" button of the join dialog: shows the prefetched rewarded ad and joins once the reward
 * is earned. With no ad loaded the user joins straight away.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final JoinActivity activity;
    public final String meetingType;
    public final String token;
    public final String meetingId;
    public final EditText nameInput;
    public final int kind;

    public WatchAdClickListener(JoinActivity activity, String meetingType, String token, String meetingId, EditText nameInput, int kind) {
        this.activity = activity;
        this.meetingType = meetingType;
        this.token = token;
        this.meetingId = meetingId;
        this.nameInput = nameInput;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.adDialog != null) {
            activity.adDialog.dismiss();
        }
        RewardedAd ad = MainActivity.rewardedAd;
        // The early return keeps a missing ad from being shown, so the call starts directly.
        if (ad == null) {
            startCall();
            return;
        }
        // The ad is used once.
        MainActivity.rewardedAd = null;
        // startCall runs only when the user earns the reward, so closing the ad early leaves the
        // user on the join screen.
        ad.show(activity, rewardItem -> startCall());
    }

    private void startCall() {
        Intent intent;
        // Any other type, including null, opens the multi-party call screen.
        if ("One to One Meeting".equals(meetingType)) {
            intent = new Intent(activity, OnlyOneCallActivity.class);
        } else {
            intent = new Intent(activity, MultyCallActivity.class);
        }
        intent.putExtra("token", token);
        intent.putExtra("type", meetingType);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("webcamEnabled", false);
        intent.putExtra("micEnabled", false);
        intent.putExtra("editbool", false);
        intent.putExtra("participantName", nameInput.getText().toString().trim());
        activity.startActivity(intent);
        // Finishing removes the join screen, so going back from the call does not return to it.
        activity.finish();
    }
}
