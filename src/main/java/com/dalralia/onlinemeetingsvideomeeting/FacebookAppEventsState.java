package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The app-events implicit-logging state passed with deactivation events.
 */
public final class FacebookAppEventsState {
    /** Whether implicit purchase logging is on; this app never turns it on. */
    public static boolean implicitLoggingEnabled;

    private FacebookAppEventsState() {
    }

    public static boolean getState() {
        return implicitLoggingEnabled;
    }
}
