// Stand-in for WebRTC (org.webrtc): a microphone source that records nothing.
package org.webrtc;

public class AudioSource {

    AudioSource() {
    }
}
