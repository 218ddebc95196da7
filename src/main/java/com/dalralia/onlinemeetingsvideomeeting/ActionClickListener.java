/*
 * Handles taps on the lobby toggles by flipping a flag on the shared Share_Cord_Activity and
 * setting the button icon from its new value; every kind other than 0 takes the camera branch,
 * which also refreshes the video stream.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

/**
 * Lobby toggles: kind 0 switches the microphone choice, kind 1 the camera preview.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Share_Cord_Activity activity;
    public final int kind;

    public ActionClickListener(Share_Cord_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Share_Cord_Activity activity = this.activity;
        switch (kind) {
            case 0:
                // The flag flips before the icon is picked, so the icon shows the new state: a mic
                // that was off shows ic_mic_on_1 after the tap.
                activity.micEnabled = !activity.micEnabled;
                activity.micButton.setImageResource(activity.micEnabled ? R.drawable.ic_mic_on_1 : R.drawable.ic_mic_off_1);
                return;
            default:
                activity.webcamEnabled = !activity.webcamEnabled;
                activity.webcamButton.setImageResource(activity.webcamEnabled ? R.drawable.ic_camera_on : R.drawable.ic_camera_off);
                // Off releases the preview; on builds it again.
                if (!activity.webcamEnabled) {
                    activity.releaseWebRtc();
                }
                activity.updateVideoStream();
                return;
        }
    }
}
