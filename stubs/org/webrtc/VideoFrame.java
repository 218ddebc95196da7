// Stand-in for WebRTC (org.webrtc): no media flows here, so no frame is ever made. The type
// exists because renderers and capture observers name it.
package org.webrtc;

public class VideoFrame {

    /** Gives the frame's buffer back; a stand-in frame holds no buffer. */
    public void release() {
    }
}
