package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Records on the session executor that an activity was paused (kind 0): the session's last event
 * time and activity. A session that has not started yet starts now.
 */
public final class SessionPauseTask implements Runnable {
    public final long pauseTime;
    public final String activityName;
    public final int kind;

    public SessionPauseTask(long pauseTime, String activityName, int kind) {
        this.pauseTime = pauseTime;
        this.activityName = activityName;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppEventsLifecycleTracker.SessionInfo session = AppEventsLifecycleTracker.currentSession;
        if (session == null) {
            session = new AppEventsLifecycleTracker.SessionInfo(pauseTime);
            AppEventsLifecycleTracker.currentSession = session;
        }
        session.lastEventTime = pauseTime;
        session.activityName = activityName;
    }
}
