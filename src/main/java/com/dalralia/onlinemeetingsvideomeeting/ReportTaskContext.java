package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What a crash-report send step works on: the report controller.
 */
public final class ReportTaskContext {
    public final CrashReportController controller;

    public ReportTaskContext(CrashReportController controller) {
        this.controller = controller;
    }
}
