/*
 * Relays WebRTC capturer events to the capturer observer of the CameraController's video source,
 * logging an error instead of forwarding when a captured frame is null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;

public final class VideoSourceObserver implements CapturerObserver {
    public final CameraController source;

    public VideoSourceObserver(CameraController video) {
        source = video;
    }

    @Override
    public final void onFrameCaptured(VideoFrame videoFrame) {
        // A null frame is dropped, so the downstream observer only receives real frames, and the
        // drop is reported through DashboardLogger.
        if (videoFrame != null){
            source.videoSource.capturerObserver.onFrameCaptured(videoFrame);
        } else {
            DashboardLogger.log("Error in createVideoSource() :: videoFrame not found ", "ERROR");
        }
    }

    @Override
    public final void onCapturerStopped() {
        source.videoSource.capturerObserver.onCapturerStopped();
    }

    @Override
    public final void onCapturerStarted(boolean b) {
        source.videoSource.capturerObserver.onCapturerStarted(b);
    }

}
