/*
 * Reacts to track events for one VideoView and audio icon, matching the event kind
 * case-insensitively. onProgress shows and attaches a video track, or switches the icon to
 * audio-on, and asks the controller to refresh visibility. onResult hides the view and detaches
 * any video track, or switches the icon to audio-off. Kinds other than video or audio change
 * nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.ImageView;

import live.videosdk.rtc.android.VideoView;

import org.webrtc.VideoTrack;

public final class TrackStateListener extends ResultCallback5 {
    public final VideoView videoView;
    public final TaggedHolder controller;
    public final ImageView audioIcon;

    public TrackStateListener(VideoView videoView, TaggedHolder controller, ImageView audioIcon) {
        this.videoView = videoView;
        this.controller = controller;
        this.audioIcon = audioIcon;
    }

    @Override
    public final void onResult(TrackEvent trackEvent) {
        if (trackEvent.kind.equalsIgnoreCase("video")) {
            VideoTrack videoTrack = (VideoTrack) trackEvent.track;
            // Detaches only when the event carries a track, but the view is hidden either way.
            if (videoTrack != null) {
                videoView.detachTrack();
            }
            videoView.setVisibility(View.GONE);
        } else if (trackEvent.kind.equalsIgnoreCase("audio")) {
            audioIcon.setImageResource(R.drawable.ic_audio_off);
        }
    }

    @Override
    public final void onProgress(TrackEvent trackEvent) {
        if (trackEvent.kind.equalsIgnoreCase("video")) {
            // The view is made visible before the track is attached, and the controller refreshes
            // afterwards.
            videoView.setVisibility(View.VISIBLE);
            videoView.attachTrack((VideoTrack) trackEvent.track);
            controller.updateVisibility();
        } else if (trackEvent.kind.equalsIgnoreCase("audio")) {
            controller.updateVisibility();
            audioIcon.setImageResource(R.drawable.ic_audio_on);
        }
    }
}
