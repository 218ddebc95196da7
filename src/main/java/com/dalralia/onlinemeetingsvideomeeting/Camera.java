package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoSource;

/**
 * The media side of a meeting that screen sharing uses (ScreenShareTask): the peer connection
 * factory, made on first use, the screen capturer, kept for later shares, and the current video
 * source. Its checker holds the thread that built it.
 */
public final class Camera {
    public final ThreadUtils.ThreadChecker threadChecker = new ThreadUtils.ThreadChecker();
    public PeerConnectionFactory factory;
    public ScreenCapturerAndroid screenCapturer;
    public VideoSource source;

    /** Takes the app's shared factory, which MeetingHelper builds once (it needs no context). */
    public void initFactory(Context context) {
        factory = MeetingHelper.factory();
    }
}
