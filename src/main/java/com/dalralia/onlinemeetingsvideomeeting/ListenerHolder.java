package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * Told the app's foreground state by ActivityLifecycleDispatcher kind 0: 1 when an activity
 * resumes, 2 when one pauses. Keeps the last state.
 */
public class ListenerHolder {
    public static final int STATE_RESUMED = 1;
    public static final int STATE_PAUSED = 2;

    public int state;

    public void onStateChanged(int state) {
        this.state = state;
    }

    /**
     * Logs a formatted debug line.
     */
    public static void logFormatted(String format, Object[] args) {
        Log.d("ListenerHolder", String.format(format, args));
    }
}
