// Stand-in for WebRTC (org.webrtc): what a capturer reports to its video source. Capturers here
// report start and stop, never a frame.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
