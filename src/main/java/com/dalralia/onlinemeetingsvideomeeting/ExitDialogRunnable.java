/*
 * Runs one of two deferred actions for a call, chosen by kind. Kind 0 builds and shows an exit
 * dialog, but only while the activity is alive and the shared meeting session has no participants
 * left. The dialog's buttons and its dismiss listener are wired to listener objects that act on
 * the activity, with the end button also given the session. Any other kind shows an interstitial
 * ad unless ads are switched off.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.HashMap;

public final class ExitDialogRunnable implements Runnable {
    public final int kind;
    public final CallEventHandler owner;

    public ExitDialogRunnable(CallEventHandler callEventHandler, int i) {
        this.kind = i;
        this.owner = callEventHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallEventHandler callEventHandler = this.owner;
                // Does nothing if the activity is destroyed, since it can no longer host a dialog,
                // or if the participants map still has any entry.
                if (((OnlyOneCallActivity) callEventHandler.activity).isDestroyed() || ((HashMap) OnlyOneCallActivity.meetingSession.participants).size() != 0) {
                    break;
                }
                CallSession session = OnlyOneCallActivity.meetingSession;
                OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) callEventHandler.activity;
                // Show the exit dialog once nobody else is left in the call
                onlyOneCallActivity.tertiaryDialog = new Dialog(onlyOneCallActivity, R.style.BottomSheetDialogTheme);
                View view = View.inflate(onlyOneCallActivity, R.layout.pusec_exit, null);
                onlyOneCallActivity.tertiaryDialog.setContentView(view);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                // height. Gravity 17 is CENTER, so the dialog sits in the middle of the screen.
                onlyOneCallActivity.tertiaryDialog.getWindow().setLayout(-1, -2);
                onlyOneCallActivity.tertiaryDialog.getWindow().setGravity(17);
                onlyOneCallActivity.tertiaryDialog.setCancelable(true);
                onlyOneCallActivity.tertiaryDialog.setCanceledOnTouchOutside(true);
                TextView retryButton = (TextView) view.findViewById(R.id.retrymeetinfg);
                TextView endButton = (TextView) view.findViewById(R.id.endmeting);
                ImageView closeButton = (ImageView) view.findViewById(R.id.clocsclick);
                // The end button is shown only when the activity's showEditOption is set.
                // Otherwise it is GONE, so it takes no space.
                if (onlyOneCallActivity.showEditOption) {
                    endButton.setVisibility(View.VISIBLE);
                } else {
                    endButton.setVisibility(View.GONE);
                }
                retryButton.setOnClickListener(new ActivityClickListener(onlyOneCallActivity, 6));
                // Kind 0 of DialogDismissClickListener sets flagSecondary, closes this
                // tertiaryDialog, sends the chat message and leaves the meeting.
                endButton.setOnClickListener(new DialogDismissClickListener(onlyOneCallActivity, session, 0));
                closeButton.setOnClickListener(new ActivityClickListener(onlyOneCallActivity, 7));
                // The dialog is cancelable and closes on an outside touch, so this listener also
                // runs when the dialog is closed without a button.
                onlyOneCallActivity.tertiaryDialog.setOnDismissListener(new CallDismissListener(onlyOneCallActivity, session, 1));
                onlyOneCallActivity.tertiaryDialog.show();
                break;
            default:
                // The ad is requested only while adMode differs from disabledMode. Either way the
                // method returns without building a dialog.
                if (InterstitialAdManager.adMode != InterstitialAdManager.disabledMode) {
                    InterstitialAdManager.showInterstitial((OnlyOneCallActivity) this.owner.activity, "oneCallAct_Inter_google");
                    return;
                }
                return;
        }
    }
}
