package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.Map;

/**
 * A cloud message as received: its bundle, the data pairs read from it (filled on first use) and,
 * for notification messages, the notification part.
 */
public final class RemoteMessage {
    /** The notification part of a message: title, body and image URL. */
    public static final class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;

        Notification(Bundle bundle) {
            this.title = bundle.getString("gcm.n.title");
            this.body = bundle.getString("gcm.n.body");
            this.imageUrl = bundle.getString("gcm.n.image");
        }
    }

    public final Bundle bundle;
    public Map data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Null for data-only messages, which have neither the notification flag nor a title or body. */
    public Notification getNotification() {
        if (notification == null && ("1".equals(bundle.getString("gcm.n.e"))
                || bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }
}
