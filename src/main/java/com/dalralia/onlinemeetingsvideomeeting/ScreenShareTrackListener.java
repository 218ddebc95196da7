/*
 * Reacts to track events in the multi-participant call, with the behaviour chosen by type. For
 * type 0, onProgress sets state to on and onResult sets it back to off. Video and audio update the
 * static webcamEnabled and micEnabled flags and schedule the matching activity action. Share shows
 * or hides the local share view and sets leaveRequested and cameraOn together. Other types ignore
 * onProgress and use onResult to tear down the remote screen-share view. The two share flags are
 * what MultyCallMenuListener and CallDialogClickListener read to choose between starting and
 * stopping a share.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

import org.webrtc.VideoTrack;

public final class ScreenShareTrackListener extends ResultCallback5 {

    public final int type;

    public final MultyCallActivity activity;

    public ScreenShareTrackListener(MultyCallActivity multyCallActivity, int i) {
        this.type = i;
        this.activity = multyCallActivity;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ResultCallback5
    public void onProgress(TrackEvent trackEvent) {
        MultyCallActivity multyCallActivity = this.activity;
        switch (this.type) {
            case 0:
                // Kinds are compared ignoring case here, whereas the remote branch in onResult
                // requires exactly share in lowercase.
                if (trackEvent.kind.equalsIgnoreCase("video")) {
                    MultyCallActivity.webcamEnabled = true;
                    MultyCallActivity.scheduleFollowUpAction(multyCallActivity);
                    return;
                } else if (trackEvent.kind.equalsIgnoreCase("audio")) {
                    MultyCallActivity.micEnabled = true;
                    MultyCallActivity.schedulePendingAction(multyCallActivity);
                    return;
                } else if (trackEvent.kind.equalsIgnoreCase("share")) {
                    multyCallActivity.findViewById(R.id.localShareView_meet).setVisibility(View.VISIBLE);
                    ToastFactory.makeToast(multyCallActivity, multyCallActivity.getString(R.string.you_started_presenting)).show();
                    // Both flags are raised together; the options menu treats this pair as an
                    // active local share, which a tap on the share row stops.
                    multyCallActivity.leaveRequested = true;
                    multyCallActivity.cameraOn = true;
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ResultCallback5
    public final void onResult(TrackEvent trackEvent) {
        VideoTrack videoTrack;
        MultyCallActivity multyCallActivity = this.activity;
        switch (this.type) {
            case 0:
                if (trackEvent.kind.equalsIgnoreCase("video")) {
                    MultyCallActivity.webcamEnabled = false;
                    MultyCallActivity.scheduleFollowUpAction(multyCallActivity);
                    return;
                } else if (trackEvent.kind.equalsIgnoreCase("audio")) {
                    MultyCallActivity.micEnabled = false;
                    MultyCallActivity.schedulePendingAction(multyCallActivity);
                    return;
                } else {
                    String str = trackEvent.kind;
                    if (str.equalsIgnoreCase("share")) {
                        // Clearing both flags returns the share row of the options menu to its
                        // start state.
                        multyCallActivity.findViewById(R.id.localShareView_meet).setVisibility(View.GONE);
                        multyCallActivity.leaveRequested = false;
                        multyCallActivity.cameraOn = false;
                        return;
                    }
                    return;
                }
            default:
                // a remote participant stopped sharing their screen
                if (trackEvent.kind.equals("share")) {
                    videoTrack = (VideoTrack) trackEvent.track;
                    // The track is removed from shareView before the view is released; then the
                    // share layout, the name label and the network icon are hidden.
                    multyCallActivity.shareView.removeTrack();
                    multyCallActivity.shareView.release();
                    multyCallActivity.shareView.setVisibility(View.GONE);
                    multyCallActivity.shareLayout.setVisibility(View.GONE);
                    multyCallActivity.findViewById(R.id.tvScreenShareParticipantName_meet).setVisibility(View.GONE);
                    multyCallActivity.findViewById(R.id.ivParticipantScreenShareNetwork_meet).setVisibility(View.GONE);
                    // Only leaveRequested is cleared here; cameraOn keeps its current value.
                    multyCallActivity.leaveRequested = false;
                    return;
                }
                return;
        }
    }
}
