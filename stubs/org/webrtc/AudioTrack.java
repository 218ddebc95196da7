// Stand-in for WebRTC (org.webrtc): an audio track without sound. It keeps its id and enabled
// (mute) state.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    public AudioTrack(String id) {
        super(id, "audio");
    }
}
