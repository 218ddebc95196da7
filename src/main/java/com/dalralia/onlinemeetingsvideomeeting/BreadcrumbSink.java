package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Writes breadcrumbs into the crash reporter's log.
 */
public class BreadcrumbSink {
    public final CrashReporterCore crashlyticsCore;

    public BreadcrumbSink(CrashReporterCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }
}
