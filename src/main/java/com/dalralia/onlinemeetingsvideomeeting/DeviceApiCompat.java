/*
 * Static one-line forwards to Android platform calls: setting or clearing a notification delegate,
 * building WindowInsets, placing a RenderNode, setting transition visibility and starting the
 * screen-share service in the foreground. To build insets, a caller takes a builder from
 * newInsetsBuilder or newInsetsBuilderFrom and passes it to the inset setters, which change that
 * builder in place.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.View;
import android.view.WindowInsets;

import live.videosdk.rtc.android.ScreenShareService;

public abstract class DeviceApiCompat {
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Passes a package name string as the delegate, while clearNotificationDelegate passes null
     * instead.
     */
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * The arguments are left, top, right and bottom, in that order.
     */
    public static void setRenderNodePosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    /**
     * Anchors the node at 0,0, so width 200 and height 100 give bounds 0,0,200,100.
     */
    public static void setRenderNodeSize(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Takes the visibility first and the view second.
     */
    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * Every call passes the same id, 123, and the same third argument, 32, so a change to either
     * affects each screen-share start.
     */
    public static void startScreenShareForeground(ScreenShareService screenShareService, Notification notification) {
        screenShareService.startForeground(123, notification, 32);
    }
}
