package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.app.NotificationCompat;

/**
 * Notification style chosen by kind. Kind 5 decorates custom content views with the system's
 * notification frame (app icon, time, expand control).
 */
public final class NotificationAction extends NotificationCompat.DecoratedCustomViewStyle {
    public final int kind;

    public NotificationAction(int kind) {
        this.kind = kind;
    }
}
