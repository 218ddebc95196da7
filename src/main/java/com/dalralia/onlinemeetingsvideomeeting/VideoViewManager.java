package com.dalralia.onlinemeetingsvideomeeting;

import live.videosdk.rtc.android.VideoView;

import org.webrtc.VideoTrack;

/**
 * A VideoView's state: whether its renderer is set up and which track it shows.
 */
public final class VideoViewManager {
    public VideoView videoView;
    public boolean rendererInitialized;
    public VideoTrack attachedTrack;
}
