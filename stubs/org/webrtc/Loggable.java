// Stand-in for WebRTC (org.webrtc): no native library exists here. A Loggable given to
// PeerConnectionFactory.initialize would receive the library's log lines; the stand-in has none
// to send.
package org.webrtc;

/** Receives WebRTC log lines. */
public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
