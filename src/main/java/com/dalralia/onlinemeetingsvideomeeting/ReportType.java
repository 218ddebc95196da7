package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Kind of an instrumentation report.
 */
public enum ReportType {
    CrashReport
}
