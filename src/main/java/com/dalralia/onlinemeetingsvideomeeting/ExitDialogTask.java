/*
 * Runnable that acts for a CallEventHandler whose activity is a MultyCallActivity. Kind 0 builds
 * and shows the exit dialog (dialogB) when the activity is not destroyed and the session's
 * participant map is empty. The dialog has a retry button, an end-meeting button shown only when
 * editing is allowed, and a close icon, each wired to a listener that receives the activity and,
 * where needed, the session. Any other kind shows a Google interstitial ad unless adMode equals
 * disabledMode.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.R;

import java.util.HashMap;

public final class ExitDialogTask implements Runnable {
    public final int kind;
    public final CallEventHandler holder;

    public ExitDialogTask(CallEventHandler callEventHandler, int i) {
        this.kind = i;
        this.holder = callEventHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallEventHandler callEventHandler = this.holder;
        switch (this.kind) {
            case 0:
                // Offer the exit dialog once nobody else is left in the meeting
                if (!((MultyCallActivity) callEventHandler.activity).isDestroyed() && ((HashMap) MultyCallActivity.meetingManager.participants).size() == 0) {
                    // The session is captured here, so the end-meeting and dismiss listeners act
                    // on it even if the static field is later reassigned.
                    CallSession requestOwner = MultyCallActivity.meetingManager;
                    MultyCallActivity multyCallActivity = (MultyCallActivity) callEventHandler.activity;
                    multyCallActivity.getClass();
                    // Each run replaces dialogB with a new Dialog, and EndMeetingClickListener
                    // kind 0 dismisses whichever dialog is stored there.
                    multyCallActivity.dialogB = new Dialog(multyCallActivity, R.style.BottomSheetDialogTheme);
                    View inflate = View.inflate(multyCallActivity, R.layout.pusec_exit, null);
                    multyCallActivity.dialogB.setContentView(inflate);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog
                    // sized to its content. Gravity 17 is CENTER.
                    multyCallActivity.dialogB.getWindow().setLayout(-1, -2);
                    multyCallActivity.dialogB.getWindow().setGravity(17);
                    multyCallActivity.dialogB.setCancelable(true);
                    multyCallActivity.dialogB.setCanceledOnTouchOutside(true);
                    TextView textView = (TextView) inflate.findViewById(R.id.retrymeetinfg);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.endmeting);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.clocsclick);
                    // When editAllowed is false the end-meeting option is removed from the layout,
                    // leaving only retry and close.
                    if (multyCallActivity.editAllowed) {
                        textView2.setVisibility(View.VISIBLE);
                    } else {
                        textView2.setVisibility(View.GONE);
                    }
                    textView.setOnClickListener(new CallDialogClickListener(multyCallActivity, 6));
                    textView2.setOnClickListener(new EndMeetingClickListener(multyCallActivity, requestOwner, 0));
                    imageView.setOnClickListener(new CallDialogClickListener(multyCallActivity, 7));
                    // The dismiss listener runs on every dismissal, including the back press and
                    // outside taps that the two cancel settings allow.
                    multyCallActivity.dialogB.setOnDismissListener(new CallDismissListener(multyCallActivity, requestOwner, 0));
                    multyCallActivity.dialogB.show();
                    return;
                }
                return;
            default:
                int i = InterstitialAdManager.adMode;
                // When adMode matches disabledMode, the ad branch returns without doing anything.
                if (i != InterstitialAdManager.disabledMode) {
                    InterstitialAdManager.showInterstitial((MultyCallActivity) callEventHandler.activity, "MultyCallAct_Inter_google");
                    return;
                }
                return;
        }
    }
}
