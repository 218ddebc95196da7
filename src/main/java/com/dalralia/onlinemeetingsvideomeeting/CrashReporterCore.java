package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The crash reporter's start time and controller; log times are counted from the start.
 */
public class CrashReporterCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashReporterController controller = new CrashReporterController();
}
