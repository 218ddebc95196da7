/*
 * Button handler in the multi-party call activity that closes an open dialog and ends the meeting.
 * Kind 0 dismisses dialogB, the exit dialog that ExitDialogTask builds, and also sets flagA. Any
 * other kind dismisses dialogC instead. Both kinds then call registerEventListeners on the
 * activity before calling the static CallSession.endMeeting().
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

public final class EndMeetingClickListener implements View.OnClickListener {
    public final CallSession controller;
    public final int kind;
    public final MultyCallActivity activity;

    public EndMeetingClickListener(MultyCallActivity multyCallActivity, CallSession requestOwner, int i) {
        this.kind = i;
        this.activity = multyCallActivity;
        this.controller = requestOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultyCallActivity multyCallActivity = this.activity;
        int i = this.kind;
        CallSession requestOwner = this.controller;
        switch (i) {
            case 0:
                multyCallActivity.dialogB.dismiss();
                multyCallActivity.flagA = true;
                multyCallActivity.registerEventListeners();
                // getClass() only throws NullPointerException when the controller is null.
                // endMeeting is static and does not use this instance.
                requestOwner.getClass();
                CallSession.endMeeting();
                return;
            default:
                multyCallActivity.dialogC.dismiss();
                multyCallActivity.registerEventListeners();
                requestOwner.getClass();
                CallSession.endMeeting();
                return;
        }
    }
}
