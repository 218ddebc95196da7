package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

/**
 * A service connection the caller can wait on: the latch opens once the binder arrives.
 */
public final class LatchServiceConnection implements ServiceConnection {
    public final CountDownLatch connectedLatch = new CountDownLatch(1);
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connectedLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
