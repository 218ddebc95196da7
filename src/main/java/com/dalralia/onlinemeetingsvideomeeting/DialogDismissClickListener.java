/*
 * Handles a click in one of the call activity's dialogs by closing that dialog, sending a chat
 * message through the activity and leaving the meeting. The kind given to the constructor picks
 * the dialog. Kind 0 closes the tertiary (exit) dialog and also sets the activity's flagSecondary.
 * Any other value closes the info dialog.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final OnlyOneCallActivity activity;
    public final CallSession session;

    public DialogDismissClickListener(OnlyOneCallActivity onlyOneCallActivity, CallSession session, int i) {
        this.kind = i;
        this.activity = onlyOneCallActivity;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnlyOneCallActivity onlyOneCallActivity = this.activity;
                // The flag is set before the dismiss so it is already true when the dialog closes.
                onlyOneCallActivity.flagSecondary = true;
                onlyOneCallActivity.tertiaryDialog.dismiss();
                // The message goes out before the static leaveMeeting call, in both branches.
                onlyOneCallActivity.sendChatMessage();
                CallSession.leaveMeeting();
                break;
            default:
                OnlyOneCallActivity onlyOneCallActivity2 = this.activity;
                onlyOneCallActivity2.infoDialog.dismiss();
                onlyOneCallActivity2.sendChatMessage();
                CallSession.leaveMeeting();
                break;
        }
    }
}
