/*
 * Runnable whose kind picks one of three jobs on the call activity: toggle the mic, toggle the
 * webcam and re-enable its button, or show the elapsed meeting time once a second.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.Locale;

public final class CallActivityTask implements Runnable {

    public final int kind;
    public final OnlyOneCallActivity activity;

    public CallActivityTask(OnlyOneCallActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OnlyOneCallActivity.toggleMic(this.activity);
                return;
            case 1:
                if (OnlyOneCallActivity.meetingSession != null) {
                    OnlyOneCallActivity.toggleWebcam(this.activity);
                }
                OnlyOneCallActivity.btnWebcam.setClickable(true);
                return;
            default:
                // Example: counter 3725 gives 1 hour, 2 minutes and 5 seconds, shown as
                // "01:02:05".
                int hours = this.activity.counter / 3600;
                int minutes = this.activity.counter % 3600 / 60;
                int seconds = this.activity.counter % 60;
                Locale locale = Locale.getDefault();
                Object[] timeFormatArgs = {hours, minutes, seconds};
                String timeString = String.format(locale, "%02d:%02d:%02d", timeFormatArgs);
                this.activity.meetingTimeText.setText(timeString);
                this.activity.counter++;
                // Counter is incremented before reposting, so the next run a second later shows
                // the following second; reposting this same task keeps the clock running.
                this.activity.refreshHandler.postDelayed(this, 1000L);
        }
    }
}
