/*
 * Handles an event by marking the share activity's webcam and mic as on and switching both button
 * icons to their on states. It then flags RTC as initialized and refreshes the video stream.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

public final class EnableMediaTask extends ThrowableLogger {
    public final Share_Cord_Activity activity;

    public EnableMediaTask(Share_Cord_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent() {
        Share_Cord_Activity activity = this.activity;
        activity.webcamEnabled = true;
        activity.micEnabled = true;
        activity.micButton.setImageResource(R.drawable.ic_mic_on_1);
        activity.rtcInitialized = true;
        activity.webcamButton.setImageResource(R.drawable.ic_camera_on);
        // This is called after all flags are set, so anything read during the update finds them
        // true.
        activity.updateVideoStream();
    }
}
