/*
 * ServiceConnection that lets a caller wait on connectedLatch until a bind attempt resolves. The
 * one-shot latch opens on a connection, which stores the binder, or on a null binding, which
 * leaves binder null. A later disconnection neither resets the latch nor clears the binder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class ServiceWaiter implements ServiceConnection {
    public final CountDownLatch connectedLatch = new CountDownLatch(1);
    /**
     * Assigned before countDown, so a thread returning from connectedLatch.await sees the stored
     * binder.
     */
    public IBinder binder;

    @Override
    public final void onNullBinding(ComponentName componentName) {
        Preconditions2.checkNotNullParameter(componentName, "name");
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Preconditions2.checkNotNullParameter(name, "name");
        Preconditions2.checkNotNullParameter(binder, "serviceBinder");
        this.binder = binder;
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Preconditions2.checkNotNullParameter(componentName, "name");
    }
}
