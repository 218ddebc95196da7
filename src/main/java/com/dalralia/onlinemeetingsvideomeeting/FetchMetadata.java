package com.dalralia.onlinemeetingsvideomeeting;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Remote config fetch bookkeeping kept in preferences: last fetch status and time, and the
 * realtime stream's failure count and backoff end time. Writes are made under lock.
 */
public final class FetchMetadata {
    /** A backoff end time of -1 ms: no backoff pending. */
    public static final Date NO_RETRY = new Date(-1L);
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setRetryState(int failedStreams, Date backoffEndTime) {
        synchronized (lock) {
            preferences.edit()
                    .putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }

    /** The realtime backoff state as last stored. */
    public ConfigSnapshot getSnapshot() {
        synchronized (lock) {
            ConfigSnapshot snapshot = new ConfigSnapshot();
            snapshot.backoffEndTime = new Date(preferences.getLong("realtime_backoff_end_time_in_millis", -1L));
            return snapshot;
        }
    }
}
