/*
 * Click handler for a participant row's two toggle icons: type 0 flips the microphone and any
 * other type flips the camera. Direction comes from the static micEnabled and webcamEnabled flags
 * on OnlyOneCallActivity. The same flags also drive that activity's toolbar buttons, so the row
 * icon, the toolbar icon and the flag change together. Turning a device on first creates a new
 * track through MeetingHelper and then hands it to the session. If creating or handing over the
 * track throws, the method returns before the flag flips, so nothing changes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.ImageView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class MicCameraToggleListener implements View.OnClickListener {
    /**
     * 0 selects the microphone branch; every other value selects the camera branch.
     */
    public final int type;
    public final ParticipantListAdapter adapter;
    public final ItemViewHolder holder;

    public MicCameraToggleListener(ParticipantListAdapter participantListAdapter, ItemViewHolder itemViewHolder, int type) {
        this.type = type;
        this.adapter = participantListAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                boolean micEnabled = OnlyOneCallActivity.micEnabled;
                ItemViewHolder itemViewHolder = this.holder;
                ParticipantListAdapter participantListAdapter = this.adapter;
                if (micEnabled) {
                    // getClass on a null listener throws NullPointerException, so a missing
                    // listener stops the toggle before any icon or flag changes.
                    participantListAdapter.listener.getClass();
                    AppGlobals.analytics.muteMic(null);
                    ImageView imageView = OnlyOneCallActivity.btnMic;
                    // btnMic is a static field that may be null when the activity has no button
                    // set; the row icon is updated either way.
                    if (imageView != null) {
                        imageView.setImageDrawable(participantListAdapter.context.getResources().getDrawable(R.drawable.ic_mic_off_1));
                    }
                    itemViewHolder.leftIcon.setImageResource(R.drawable.ic_mic_off_style);
                } else {
                    try {
                        // Unmuting needs a fresh audio track built from the adapter's context; no
                        // earlier track is reused here.
                        TrackHolder audioTrack = MeetingHelper.createAudioTrack(participantListAdapter.context);
                        participantListAdapter.listener.getClass();
                        AppGlobals.analytics.unmuteMic(audioTrack, null);
                        ImageView imageView2 = OnlyOneCallActivity.btnMic;
                        if (imageView2 != null) {
                            imageView2.setImageDrawable(participantListAdapter.context.getResources().getDrawable(R.drawable.ic_mic_on_1));
                        }
                        itemViewHolder.leftIcon.setImageResource(R.drawable.ic_mic_on_style);
                    } catch (Exception unused) {
                        // Returning here skips the flip below, so micEnabled still matches the
                        // icons, which were not yet changed when creation or unmute failed.
                        return;
                    }
                }
                // The flag flips only after a branch succeeds. For example, true leads to a mute
                // and leaves the flag false, so the next click takes the unmute path.
                OnlyOneCallActivity.micEnabled = !OnlyOneCallActivity.micEnabled;
                return;
            default:
                boolean webcamEnabled = OnlyOneCallActivity.webcamEnabled;
                ItemViewHolder itemViewHolder2 = this.holder;
                ParticipantListAdapter participantListAdapter2 = this.adapter;
                if (webcamEnabled) {
                    participantListAdapter2.listener.getClass();
                    CallSession.disableWebcam();
                    ImageView imageView3 = OnlyOneCallActivity.btnWebcam;
                    if (imageView3 != null) {
                        imageView3.setImageDrawable(participantListAdapter2.context.getResources().getDrawable(R.drawable.ic_camera_off));
                    }
                    itemViewHolder2.rightIcon.setImageResource(R.drawable.ic_webcam_off_style);
                } else {
                    try {
                        // The video track uses the given quality string, the value 2 and the
                        // current MeetingHelper.cameraFacing, so the camera side follows whatever
                        // that static field holds now.
                        TrackHolder videoTrack = MeetingHelper.createVideoTrack("h720p_w960p", 2, participantListAdapter2.context, MeetingHelper.cameraFacing);
                        participantListAdapter2.listener.getClass();
                        CallSession.enableWebcam(videoTrack);
                        ImageView imageView4 = OnlyOneCallActivity.btnWebcam;
                        if (imageView4 != null) {
                            imageView4.setImageDrawable(participantListAdapter2.context.getResources().getDrawable(R.drawable.ic_camera_on));
                        }
                        itemViewHolder2.rightIcon.setImageResource(R.drawable.ic_webcam_on_style);
                    } catch (Exception e) {
                        e.getMessage();
                        // The message is read and discarded; returning skips the flag flip, so
                        // webcamEnabled stays in step with the unchanged icons.
                        return;
                    }
                }
                // As with the mic, the flag changes only after enabling or disabling completed.
                OnlyOneCallActivity.webcamEnabled = !com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity.webcamEnabled;
                return;
        }
    }
}
