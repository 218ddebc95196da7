package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * Gives the process a session id at start and reads boolean flags from the default preferences
 * (the same store the screens write flags such as IS_PURCHASE_Meet to).
 */
public final class SessionIdGenerator {
    public static SessionIdGenerator instance;
    // Random id of this process run, set once by initialize().
    public static String sessionId;

    public final int kind;

    public SessionIdGenerator(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Creates the session id on first call; later calls keep it.
     */
    public static synchronized void initialize() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }
}
