// Stand-in for WebRTC (org.webrtc): a video source that capturers report to. Capturers here only
// start and stop; no frame reaches the source.
package org.webrtc;

public class VideoSource {
    private final boolean screencast;
    private boolean capturerRunning;
    private boolean disposed;

    /** Handed to a capturer's initialize. */
    public final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturerRunning = success;
        }

        @Override
        public void onCapturerStopped() {
            capturerRunning = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            // No frame is ever captured here.
        }
    };

    VideoSource(boolean screencast) {
        this.screencast = screencast;
    }

    public void dispose() {
        disposed = true;
    }
}
