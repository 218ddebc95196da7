package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Appends one line to the crash reporter's log (run on its background worker).
 */
public final class LogEntryTask implements Runnable {
    public final CrashReporterController controller;
    public final long time;
    public final String message;

    public LogEntryTask(CrashReporterController controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        controller.logLines.add(time + " " + message);
    }
}
