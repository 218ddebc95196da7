package com.dalralia.onlinemeetingsvideomeeting;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification access for the screens. When the app leaves the foreground a "return to the app"
 * notification with id 103 is posted (ActivityLifecycleDispatcher kind 2); each screen starts a
 * tracker on create or resume, which removes that notification because the app is back in front.
 */
public final class SessionTracker {
    // Id of the return-to-app notification.
    public static final int RETURN_NOTIFICATION_ID = 103;
    // Guards the lazy creation of sideChannelManager.
    public static final Object LOCK = new Object();
    public static SideChannelManager sideChannelManager;

    public final Context context;
    public final NotificationManager notificationManager;

    public SessionTracker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Removes the return-to-app notification.
     */
    public void start() {
        if (notificationManager != null) {
            notificationManager.cancel(null, RETURN_NOTIFICATION_ID);
        }
    }

    /**
     * Same as start.
     */
    public void track() {
        start();
    }

    /**
     * Same as start.
     */
    public void startSession() {
        start();
    }
}
