package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What a successfully scheduled send completes with: the report and the session it belongs to.
 */
public final class ScheduleResult {
    public final Object report;
    public final String sessionId;

    public ScheduleResult(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
