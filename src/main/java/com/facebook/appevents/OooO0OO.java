package com.facebook.appevents;

import com.dalralia.onlinemeetingsvideomeeting.AppEventsLifecycleTracker;

/**
 * App-events session step chosen by kind, run on the session executor:
 * 7: an activity was created; a session starts if none is running.
 * 2: an activity stopped; with no activity started any more, the session's last event time is
 *    brought up to now.
 * 6, 9, 10: purchase logging steps around the billing screen; purchases are not logged as app
 *    events here (no billing hook for app events exists), so they end at once.
 */
public final class OooO0OO implements Runnable {
    public final int kind;

    public OooO0OO(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        switch (kind) {
            case 7:
                if (AppEventsLifecycleTracker.currentSession == null) {
                    AppEventsLifecycleTracker.currentSession = new AppEventsLifecycleTracker.SessionInfo(now);
                }
                return;
            case 2: {
                AppEventsLifecycleTracker.SessionInfo session = AppEventsLifecycleTracker.currentSession;
                if (session != null && AppEventsLifecycleTracker.activityReferences <= 1) {
                    session.lastEventTime = now;
                }
                return;
            }
            default:
                return;
        }
    }
}
