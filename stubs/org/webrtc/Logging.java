// Stand-in for WebRTC (org.webrtc): no native library exists here, so nothing logs through it
// natively; a debug line goes to the system log, as WebRTC's fallback does. The severity levels
// the app passes to PeerConnectionFactory.initialize are kept.
package org.webrtc;

import android.util.Log;

public class Logging {

    /** A debug line. */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /** Log levels, lowest first; LS_NONE turns logging off. */
    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }
}
