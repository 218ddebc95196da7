/*
 * Runnable working on a JoinActivity: action 0 focuses the name field and shows the keyboard, and
 * any other action checks the join form before asking for a meeting token. The checks run in
 * order: the name must not start with a space, the meeting id must not be blank, it must be three
 * dash-joined groups of four characters, and the name must not be empty; each failure shows a
 * toast and stops. Only when a network is connected does it call requestMeetingToken with a
 * ChannelInitializer built on this task.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;

public final class MeetingJoinTask implements Runnable {
    public final int action;
    public final JoinActivity activity;

    public MeetingJoinTask(JoinActivity joinActivity, int i) {
        this.action = i;
        this.activity = joinActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JoinActivity joinActivity;
        switch (this.action) {
            case 0:
                JoinActivity joinActivity2 = this.activity;
                joinActivity2.nameInput.requestFocus();
                ((InputMethodManager) joinActivity2.getSystemService("input_method")).showSoftInput(joinActivity2.nameInput, 1);
                return;
            default:
                joinActivity = this.activity;
                // A name with a leading space skips every other check and falls through to the
                // space-not-allowed toast at the end.
                if (!joinActivity.nameInput.getText().toString().startsWith(" ") && !joinActivity.nameInput.getText().toString().startsWith("  ")) {
                    if ("".equals(joinActivity.meetingIdInput.getText().toString().trim())) {
                        ToastFactory.create(joinActivity, joinActivity.getResources().getString(R.string.Please_meeting)).show();
                        return;
                    } else if (!joinActivity.meetingIdInput.getText().toString().trim().matches("\\w{4}\\-\\w{4}\\-\\w{4}")) {
                        ToastFactory.create(joinActivity, joinActivity.getResources().getString(R.string.Please_meeting_valid)).show();
                        return;
                    } else if ("".equals(joinActivity.nameInput.getText().toString())) {
                        ToastFactory.create(joinActivity, joinActivity.getResources().getString(R.string.Please_Enter_Name)).show();
                        return;
                    } else {
                        MeetingSdkManager sdkManager = new MeetingSdkManager(joinActivity);
                        // getActiveNetworkInfo is null when there is no network, so both that and
                        // a network that is not connected lead to the no-internet toast.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) MeetingSdkManager.appContext.getSystemService("connectivity")).getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // The keys are static on JoinActivity; the ChannelInitializer is given
                            // this task and the new manager along with code 3.
                            MeetingSdkManager.requestMeetingToken(JoinActivity.apiKey, JoinActivity.secretKey, new ChannelInitializer(this, sdkManager, 3, false));
                            return;
                        } else {
                            ToastFactory.create(joinActivity, joinActivity.getResources().getString(R.string.no_internet_connection)).show();
                            return;
                        }
                    }
                }
                ToastFactory.create(joinActivity, joinActivity.getResources().getString(R.string.space_not_Allowed)).show();
                return;
        }
    }
}
