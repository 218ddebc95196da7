/*
 * Callers fill the public fields and the base Notification's icon, flags and vibration, then call
 * build(), which copies them into a NotificationCompat.Builder on the channel. Of the flag bits,
 * only auto-cancel, only-alert-once and ongoing are carried over. The custom views, vibration and
 * style are set only when present.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts in fields (the title, text, intent, views and the base
 * Notification holding icon, flags and vibration) and builds it with NotificationCompat on the
 * given channel.
 */
public final class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters is the most text toCharSequence keeps.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews headsUpContentView;
    public boolean showWhen = true;
    public int priority;
    public String category;
    public Object style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The post time is fixed when the builder is made, not when build() runs, unless a caller
        // changes notification.when.
        this.notification.when = System.currentTimeMillis();
    }

    /** Text cut to the length a notification keeps. */
    public static CharSequence toCharSequence(CharSequence text) {
        // A 6000-character text becomes its first 5120 characters; null and shorter text come back
        // unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** HTML text (a push message's title or body) as styled text. */
    public static Spanned toSpanned(String html) {
        // Null is read as empty text, so fromHtml is always given a string.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Sets or clears a Notification flag (for example 16 auto-cancel, 8 only alert once). */
    public void setFlag(int mask, boolean value) {
        // Example: flags 8 with setFlag(16, true) becomes 24, and setFlag(8, false) then leaves
        // 16.
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /**
     * The style is stored untyped; build() applies it only when it is a NotificationCompat.Style
     * and otherwise ignores it.
     */
    public void setStyle(Object style) {
        this.style = style;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setPriority(priority)
                .setCategory(category)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Without a vibration pattern on the base notification, the builder's own default is left
        // in place.
        if (notification.vibrate != null) {
            builder.setVibrate(notification.vibrate);
        }
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        if (headsUpContentView != null) {
            builder.setCustomHeadsUpContentView(headsUpContentView);
        }
        // instanceof is also false for null, so an unset style adds nothing.
        if (style instanceof NotificationCompat.Style) {
            builder.setStyle((NotificationCompat.Style) style);
        }
        return builder.build();
    }
}
