package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * The default Firebase app of the process: holds the application context that the Firebase parts
 * (messaging, remote config) read their preferences from.
 */
public final class FirebaseCore extends ConnectionTracker {

    private FirebaseCore(Context applicationContext) {
        super(applicationContext, DEFAULT_NAME);
    }

    /**
     * Creates and registers the default app on first call and returns it; later calls return the
     * same one.
     */
    public static FirebaseCore initialize(Context context) {
        synchronized (LOCK) {
            ConnectionTracker existing = connections.get(DEFAULT_NAME);
            if (existing instanceof FirebaseCore) {
                return (FirebaseCore) existing;
            }
            Context app = context.getApplicationContext();
            FirebaseCore core = new FirebaseCore(app != null ? app : context);
            connections.put(DEFAULT_NAME, core);
            return core;
        }
    }

    /**
     * Throws IllegalStateException when initialize() has not run yet.
     */
    public static FirebaseCore getDefault() {
        return (FirebaseCore) getInstance();
    }
}
