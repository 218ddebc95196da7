package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

public final class DebugLogger implements LogEventListener {
    @Override
    public final void onLogEvent(ConfigHolder2 configHolder) {
        // 3 is Log.DEBUG. The result is not used, and nothing is logged.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
