package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * Records on the session executor that an activity was resumed. After a pause longer than the
 * session timeout a new session starts; a shorter pause counts as an interruption of the same
 * session.
 */
public final class SessionResumeTask implements Runnable {
    // A pause longer than this ends the session, in milliseconds.
    public static final long SESSION_TIMEOUT_MILLIS = 60000L;

    public final Context context;
    public final long resumeTime;
    public final String activityName;

    public SessionResumeTask(Context context, long resumeTime, String activityName) {
        this.context = context;
        this.resumeTime = resumeTime;
        this.activityName = activityName;
    }

    @Override
    public void run() {
        AppEventsLifecycleTracker.SessionInfo session = AppEventsLifecycleTracker.currentSession;
        if (session == null || resumeTime - session.lastEventTime > SESSION_TIMEOUT_MILLIS) {
            session = new AppEventsLifecycleTracker.SessionInfo(resumeTime);
            AppEventsLifecycleTracker.currentSession = session;
        } else if (resumeTime - session.lastEventTime > 1000L) {
            session.interruptionCount++;
        }
        session.lastEventTime = resumeTime;
        session.activityName = activityName;
    }
}
