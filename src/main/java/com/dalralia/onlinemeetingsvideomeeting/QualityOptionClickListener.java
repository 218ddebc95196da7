/*
 * Handles a click on one entry of a call-options popup, chosen by the index given at construction.
 * Indexes 0, 1 and 2 apply the SD, 4K and HD quality in that order; any other index schedules a
 * delayed task and opens the end dialog.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final OnlyOneCallActivity activity;
    public final PopupWindow popupWindow;
    public final int index;
    public QualityOptionClickListener(OnlyOneCallActivity activity, PopupWindow popupWindow, int index) {
        this.index = index;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // getClass() throws a NullPointerException if the static session is null, so
                // quality is applied only while a session exists; CallSession.prepare() runs
                // before each quality change.
                OnlyOneCallActivity.meetingSession.getClass();
                CallSession.prepare();
                OnlyOneCallActivity.applyQuality(activity, "SD", popupWindow);
                return;
            case 1:
                OnlyOneCallActivity.meetingSession.getClass();
                CallSession.prepare();
                OnlyOneCallActivity.applyQuality(activity, "4K", popupWindow);
                return;
            case 2:
                OnlyOneCallActivity.meetingSession.getClass();
                CallSession.prepare();
                OnlyOneCallActivity.applyQuality(activity, "HD", popupWindow);
                return;
            case 3:
                // The runnable is posted 200 ms later on the clicking thread's looper, so the end
                // dialog below is shown first.
                new Handler().postDelayed(new DispatchRunnable(this, 22), 200L);
                activity.showEndDialog(activity);
                return;
            default:
                new Handler().postDelayed(new DispatchRunnable(this, 23), 200L);
                activity.showEndDialog(activity);
                return;
        }
    }
}
