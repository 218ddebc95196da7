// Stand-in for WebRTC (org.webrtc): no native library exists here, so nothing logs through it.
// Only the severity levels the app passes to PeerConnectionFactory.initialize are kept.
package org.webrtc;

public class Logging {

    /** Log levels, lowest first; LS_NONE turns logging off. */
    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }
}
