/*
 * Re-posts a delayed action after a dialog closes, unless the owning activity has flagged that
 * this dismissal should not. Type 0 works with a MultyCallActivity and its flagA, and any other
 * type with an OnlyOneCallActivity and its flagSecondary. When the flag is set it is cleared and
 * nothing is posted, so each raise of the flag suppresses one re-post. Otherwise a
 * DispatchRunnable carrying this listener and code 21 or 25 is posted four minutes later.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.DialogInterface;
import android.os.Handler;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class CallDismissListener implements DialogInterface.OnDismissListener {

    public final int type;

    public final CallSession meetingManager;

    public final BaseActivity activity;

    public CallDismissListener(BaseActivity baseActivity, CallSession bufferHolder, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.meetingManager = bufferHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                // The cast assumes type 0 is only paired with a MultyCallActivity; a mismatch
                // throws ClassCastException.
                MultyCallActivity multyCallActivity = (MultyCallActivity) baseActivity;
                if (multyCallActivity.flagA) {
                    multyCallActivity.flagA = false;
                    return;
                } else {
                    // ask again after four minutes
                    new Handler().postDelayed(new DispatchRunnable(this, 21), 240000L);
                    return;
                }
            default:
                OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) baseActivity;
                if (onlyOneCallActivity.flagSecondary) {
                    onlyOneCallActivity.flagSecondary = false;
                    return;
                } else {
                    new Handler().postDelayed(new DispatchRunnable(this, 25), 240000L);
                    return;
                }
        }
    }
}
