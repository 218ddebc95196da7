package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import org.webrtc.Logging;

/**
 * Maps WebRTC log severities to logcat priorities.
 */
public final class LoggingUtils {

    private LoggingUtils() {
    }

    /**
     * Returns the logcat priority for a severity, or null for LS_NONE (logging off).
     */
    public static Integer mapSeverity(Logging.Severity severity) {
        if (severity == null) {
            return null;
        }
        switch (severity) {
            case LS_VERBOSE:
                return Log.VERBOSE;
            case LS_INFO:
                return Log.INFO;
            case LS_WARNING:
                return Log.WARN;
            case LS_ERROR:
                return Log.ERROR;
            default:
                return null;
        }
    }
}
