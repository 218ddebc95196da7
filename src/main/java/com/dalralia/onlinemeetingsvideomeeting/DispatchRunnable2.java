/*
 * Runnable with two modes, fixed by the constructor that built it: mode 0 forwards a resize event
 * to a session's callback, and mode 1 moves a SystemForegroundService into the foreground with a
 * notification. The untyped target and payload fields are cast back according to mode, so each
 * must hold the type its constructor stored.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class DispatchRunnable2 implements Runnable {
    public final Object target;
    public final int mode;
    public final int startId;
    public final int flags;
    public final Parcelable payload;

    public DispatchRunnable2(CustomTabsSession session, int startId, int flags, Bundle bundle) {
        this.mode = 0;
        this.target = session;
        this.startId = startId;
        this.flags = flags;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ProtoSession callback = ((CustomTabsSession) this.target).callback;
                int dimension = this.flags;
                Bundle bundle = (Bundle) this.payload;
                callback.onActivityResized(this.startId, dimension, bundle);
                return;
            default:
                Parcelable parcelable = this.payload;
                // The three-argument startForeground, which also passes the foreground service
                // type held in flags, exists only from API 29; older devices use the two-argument
                // form and drop flags.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.target).startForeground(this.startId, (Notification) parcelable, this.flags);
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.startId, (Notification) parcelable);
                }
        }
    }

    public DispatchRunnable2(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.mode = 1;
        this.target = systemForegroundService;
        this.startId = i;
        this.payload = notification;
        this.flags = i2;
    }
}
