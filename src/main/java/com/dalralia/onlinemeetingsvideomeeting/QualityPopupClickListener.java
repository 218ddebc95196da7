/*
 * Handles taps in a popup that offers video quality choices for the multi-participant call. Types
 * 0, 1 and 2 reset the session's video quality, then apply SD, 4K or HD through
 * applyQualityAndDismiss, passing the popup. Type 3 and any other value post a DispatchRunnable
 * carrying this listener after 200 ms, with code 19 or 20. They also open the centered dialog at
 * once, so the dialog appears before that runnable runs.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

public final class QualityPopupClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 each pick a quality level; every other value opens the centered dialog.
     */
    public final int type;

    public final MultyCallActivity activity;

    public final PopupWindow popupWindow;

    public QualityPopupClickListener(MultyCallActivity multyCallActivity, PopupWindow popupWindow, int i) {
        this.type = i;
        this.activity = multyCallActivity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultyCallActivity multyCallActivity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (this.type) {
            case 0:
                CallSession.resetVideoQuality();
                MultyCallActivity.applyQualityAndDismiss(multyCallActivity, "SD", popupWindow);
                return;
            case 1:
                CallSession.resetVideoQuality();
                MultyCallActivity.applyQualityAndDismiss(multyCallActivity, "4K", popupWindow);
                return;
            case 2:
                CallSession.resetVideoQuality();
                MultyCallActivity.applyQualityAndDismiss(multyCallActivity, "HD", popupWindow);
                return;
            case 3:
                new Handler().postDelayed(new DispatchRunnable(this, 19), 200L);
                multyCallActivity.showCenteredDialog(multyCallActivity);
                return;
            default:
                new Handler().postDelayed(new DispatchRunnable(this, 20), 200L);
                multyCallActivity.showCenteredDialog(multyCallActivity);
                return;
        }
    }
}
