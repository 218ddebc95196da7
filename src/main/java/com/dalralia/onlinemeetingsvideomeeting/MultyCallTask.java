/*
 * Runnable that performs one of three multi-party call actions, chosen by kind. Kind 0 toggles the
 * microphone through AppGlobals.analytics based on micEnabled. Kind 1 toggles the webcam based on
 * webcamEnabled and picks the capture size from the saved quality preference. Any other kind is a
 * clock that shows the elapsed call time and reposts itself every second on the activity's
 * uiHandler.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.Locale;

public final class MultyCallTask implements Runnable {
    public final int kind;
    public final MultyCallActivity activity;

    public MultyCallTask(MultyCallActivity multyCallActivity, int i) {
        this.kind = i;
        this.activity = multyCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MultyCallActivity multyCallActivity = this.activity;
        switch (i) {
            case 0:
                CallSession requestOwner = MultyCallActivity.meetingManager;
                multyCallActivity.getClass();
                // If the static flag says the mic is on, the mic is disabled; otherwise a new
                // audio track is created and the mic is enabled. The flag is not updated here.
                if (MultyCallActivity.micEnabled) {
                    MultyCallActivity.meetingManager.getClass();
                    AppGlobals.analytics.disableMic(null);
                    return;
                }
                TrackHolder audioTrack = MeetingHelper.createAudioTrack(multyCallActivity);
                MultyCallActivity.meetingManager.getClass();
                AppGlobals.analytics.enableMic(audioTrack, null);
                return;
            case 1:
                // With no session nothing is toggled, but the webcam button is still made
                // clickable again below.
                if (MultyCallActivity.meetingManager != null) {
                    multyCallActivity.getClass();
                    if (MultyCallActivity.webcamEnabled) {
                        MultyCallActivity.meetingManager.getClass();
                        CallSession.disableWebcam();
                    } else {
                        // Reads selected_quality with SD as the default. Any unrecognised value
                        // falls to the last branch and gets the same 640x480 track as SD.
                        multyCallActivity.selectedQuality = OnlyOneCallActivity.qualityPrefs.getString("selected_quality", "SD");
                        if (multyCallActivity.selectedQuality.equals("SD")) {
                            TrackHolder videoTrack = MeetingHelper.createVideoTrack("h480p_w640p", 2, multyCallActivity, MeetingHelper.videoTrackConfig);
                            MultyCallActivity.meetingManager.getClass();
                            CallSession.enableWebcam(videoTrack);
                        } else if (multyCallActivity.selectedQuality.equals("HD")) {
                            TrackHolder videoTrack2 = MeetingHelper.createVideoTrack("h480p_w720p", 2, multyCallActivity, MeetingHelper.videoTrackConfig);
                            MultyCallActivity.meetingManager.getClass();
                            CallSession.enableWebcam(videoTrack2);
                        } else if (multyCallActivity.selectedQuality.equals("4K")) {
                            TrackHolder videoTrack3 = MeetingHelper.createVideoTrack("h720p_w960p", 2, multyCallActivity, MeetingHelper.videoTrackConfig);
                            MultyCallActivity.meetingManager.getClass();
                            CallSession.enableWebcam(videoTrack3);
                        } else {
                            TrackHolder videoTrack4 = MeetingHelper.createVideoTrack("h480p_w640p", 2, multyCallActivity, MeetingHelper.videoTrackConfig);
                            MultyCallActivity.meetingManager.getClass();
                            CallSession.enableWebcam(videoTrack4);
                        }
                    }
                }
                // Runs on every path through kind 1, so this task always leaves the webcam button
                // clickable.
                MultyCallActivity.webcamButton.setClickable(true);
                return;
            default:
                int i2 = multyCallActivity.pendingCount;
                // Formats pendingCount seconds as hours, minutes and seconds. For example, 3725
                // gives 01:02:05, and hours are not capped at 24.
                String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(i2 / 3600), Integer.valueOf((i2 % 3600) / 60), Integer.valueOf(i2 % 60));
                multyCallActivity.meetingTimeText.setText(format);
                // The counter is incremented after it is displayed, so the first tick shows the
                // starting value.
                multyCallActivity.pendingCount++;
                // Reposting this same Runnable repeats the tick indefinitely unless its callbacks
                // are removed from uiHandler.
                multyCallActivity.uiHandler.postDelayed(this, 1000L);
                return;
        }
    }
}
