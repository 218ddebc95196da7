// Stand-in for WebRTC (org.webrtc): a receiver of video frames. No frames flow here.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
