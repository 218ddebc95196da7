package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ANR reporting: enabled once; stored ANR reports are sent when enabling.
 */
public final class AnrHandler {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private AnrHandler() {
    }

    public static void sendExistingReports() {
        CrashReporter.sendCrashReports();
    }
}
