/*
 * Runs one of two steps of the create-meeting screen, chosen by kind. Kind 0 focuses the name
 * field and opens the soft keyboard. Any other kind checks the entered name and, once it is
 * accepted, stores it in preferences and, if the device is online, requests a meeting token. The
 * token reply goes to a MeetingHelper2 that holds this runnable and the new MeetingSdkManager.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;

public final class NameInputRunnable implements Runnable {
    public final Create_Activity activity;
    public final int kind;

    public NameInputRunnable(Create_Activity createActivity, int i) {
        this.kind = i;
        this.activity = createActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Create_Activity activity = this.activity;
                activity.nameInput.requestFocus();
                ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.nameInput, 1);
                break;
            default:
                Create_Activity createActivity = this.activity;
                // Any name that begins with a space is rejected, so " Ann" shows the space toast
                // and the empty check is never reached.
                if (createActivity.nameInput.getText().toString().startsWith(" ") || createActivity.nameInput.getText().toString().startsWith("  ")) {
                    ToastFactory.create(createActivity, createActivity.getResources().getString(R.string.space_not_Allowed)).show();
                    break;
                } else if ("".equals(createActivity.nameInput.getText().toString())) {
                    ToastFactory.create(createActivity, createActivity.getResources().getString(R.string.Please_Enter_Name)).show();
                    break;
                } else {
                    // Trimming here only removes trailing whitespace, because leading spaces were
                    // rejected above. For example "Ann  " is saved as "Ann".
                    String name = createActivity.nameInput.getText().toString().trim();
                    SharedPreferences.Editor editor = createActivity.prefs.edit();
                    editor.putString("name_key_all", name);
                    editor.apply();
                    MeetingSdkManager sdkManager = new MeetingSdkManager(createActivity);
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) MeetingSdkManager.appContext.getSystemService("connectivity")).getActiveNetworkInfo();
                    // A token is requested only when there is an active network and it is
                    // connected. A null network info, as in airplane mode, shows the no-internet
                    // toast instead.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        MeetingSdkManager.requestMeetingToken(Create_Activity.apiKey, Create_Activity.secretKey, new MeetingHelper2(this, sdkManager, 17, false));
                        break;
                    } else {
                        ToastFactory.create(createActivity, createActivity.getResources().getString(R.string.no_internet_connection)).show();
                        break;
                    }
                }
        }
    }
}
