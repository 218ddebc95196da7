package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

public final class DebugLogger implements LogEventListener {
    private static DebugLogger instance;

    /** The one shared logger, made on first use. */
    public static synchronized DebugLogger getInstance() {
        if (instance == null) {
            instance = new DebugLogger();
        }
        return instance;
    }

    /** Logs that a performance record failed a check. */
    public final void warn() {
        Log.w("FirebasePerformance", "Invalid performance record");
    }

    @Override
    public final void onLogEvent(ConfigHolder2 configHolder) {
        // 3 is Log.DEBUG. The result is not used, and nothing is logged.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
