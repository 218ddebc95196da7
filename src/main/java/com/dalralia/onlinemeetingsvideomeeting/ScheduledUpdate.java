package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An update posted to run once: scheduled is set while it waits, and update() runs the action.
 */
public final class ScheduledUpdate {
    public final Runnable action;
    public boolean scheduled;

    public ScheduledUpdate(Runnable action) {
        this.action = action;
    }

    public void update() {
        action.run();
    }
}
