package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Robolectric gives each test a new Application but keeps the app's static fields; this clears the
 * process-wide caches the app keeps, as a new process would start without them.
 */
final class AppProcess {
    static void reset() {
        MeetingHelper2.secondaryInstance.target = null;
        MeetingHelper2.secondaryInstance.extra = null;
    }
}
