package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Sends app events for processing on the device (see {@link EventLogTask}); its class is the key
 * that {@link ClassBlocklist} uses to switch that sending off after a failure.
 */
public final class EventLogger {
    /** Name of the app event a codeless binding logs. */
    public String eventName;
}
