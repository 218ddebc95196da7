// Stand-in for WebRTC (org.webrtc): the app passes lists of encodings when it produces media.
// No media is sent here, so an encoding carries no settings.
package org.webrtc;

public class RtpParameters {

    /** One simulcast layer of a sent track. */
    public static class Encoding {
    }
}
