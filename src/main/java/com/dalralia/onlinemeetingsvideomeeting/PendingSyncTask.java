package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A topic sync waiting for the network: run() performs the sync on the subscriber's executor.
 */
public final class PendingSyncTask implements Runnable {
    /** The topic subscriber whose executor runs syncs. */
    public static final class SyncHost {
        public final ScheduledExecutorService syncExecutor;

        public SyncHost(ScheduledExecutorService syncExecutor) {
            this.syncExecutor = syncExecutor;
        }
    }

    public final Context context;
    public final SyncHost subscriber;
    public final Runnable sync;

    public PendingSyncTask(Context context, SyncHost subscriber, Runnable sync) {
        this.context = context;
        this.subscriber = subscriber;
        this.sync = sync;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        sync.run();
    }
}
