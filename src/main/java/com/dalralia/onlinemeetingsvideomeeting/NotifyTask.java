package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Notification;

/**
 * One notification to post through SideChannelManager: package, optional tag, id 103 (the
 * return-to-app notification) and the notification itself.
 */
public final class NotifyTask {
    public final String packageName;
    public final String tag;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.tag = null;
        this.id = SessionTracker.RETURN_NOTIFICATION_ID;
        this.notification = notification;
    }
}
