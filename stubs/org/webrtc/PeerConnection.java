// Stand-in for WebRTC (org.webrtc): no peer connection is made here. Only the ICE server entry the
// app builds from the meeting backend's answer is kept.
package org.webrtc;

import java.util.Collections;
import java.util.List;

public class PeerConnection {

    /** A STUN or TURN server with its credentials. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.urls = Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }
    }
}
