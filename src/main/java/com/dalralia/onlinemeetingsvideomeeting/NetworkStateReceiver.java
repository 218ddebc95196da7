/*
 * Listens for broadcasts while a pending task is set. On the first broadcast for which the task
 * reports a connected device, it schedules the task at once, unregisters itself and drops the
 * task.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Reschedules the pending task once the device is connected again. */

public final class NetworkStateReceiver extends BroadcastReceiver {

    public PendingSyncTask pendingTask;

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        if (pendingTask == null) {
            return;
        }

        boolean networkConnectivity = pendingTask.isDeviceConnected();
        if (networkConnectivity) {
            Log.isLoggable("FirebaseMessaging", 3);
            pendingTask.subscriber.syncExecutor.schedule(
                    pendingTask,
                    0L,
                    TimeUnit.SECONDS);

            // Clearing pendingTask after unregistering makes any broadcast that still arrives
            // return early, so the task is scheduled only once.
            context.unregisterReceiver(this);
            pendingTask = null;
        }
    }
}
