/*
 * Reacts to track results for one participant. When the received TrackEvent has kind "share", it
 * restores the call screen from the screen-share layout. It drops the share track, empties and
 * hides the participant video view, and redraws the video views with the participant's track. It
 * then restores the local initial and the remote name and refreshes the network icons for both
 * sides. Finally it clears timerRunning and screenSharing, the flags
 * OnlyOneCallDialogClickListener checks before sharing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import org.webrtc.VideoTrack;

public final class ShareEventHandler extends ResultCallback5 {
	
	
	
	public final OnlyOneCallActivity activity;
	public final Participant participant;
	/**
	 * handle share screen
	 */
	public ShareEventHandler(OnlyOneCallActivity activity, Participant participant) {
		this.activity = activity;
		this.participant = participant;
	}

	@Override
	public final void onResult(TrackEvent trackEvent) {
		// Events of any other kind are ignored.
		if (trackEvent.kind.equals("share")) {
			VideoTrack videoTrack = (VideoTrack) trackEvent.track;
			this.activity.screenShareTrack = null;
			this.activity.participantVideoView.removeTrack();
			this.activity.participantVideoView.setVisibility(View.GONE);
			OnlyOneCallActivity.updateVideoViews(this.activity, this.activity.participantTrack, Boolean.TRUE);
			TextView localNameView = this.activity.localNameText;
			// Shows the first character of the local display name; an empty name would make
			// substring throw.
			localNameView.setText(((Participant) OnlyOneCallActivity.meeting.localParticipant).displayName.substring(0, 1).toString());
			this.activity.nameText.setText(this.activity.participantName);
			this.activity.participantMicStatus.setVisibility(View.VISIBLE);
			this.activity.refreshVideoLayout();
			ImageView remoteIcon = this.activity.participantNetworkIcon;
			OnlyOneCallActivity.setVideoIconVisibility(this.participant, remoteIcon);
			Participant localParticipant = (Participant) OnlyOneCallActivity.meeting.localParticipant;
			ImageView localIcon = this.activity.localNetworkIcon;
			OnlyOneCallActivity.setVideoIconVisibility(localParticipant, localIcon);
			this.activity.timerRunning = false;
			this.activity.screenSharing = false;
		}
	}
}
