// Stand-in for WebRTC (org.webrtc): audio constraints have no effect without a microphone
// pipeline, so the object carries none.
package org.webrtc;

public class MediaConstraints {
}
