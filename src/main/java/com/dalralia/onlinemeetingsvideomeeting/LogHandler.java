package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * Default handler for the media library's log lines: writes them to logcat at the given priority.
 */
public class LogHandler {

    public void onLog(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "mediasoup" : tag, message == null ? "" : message);
    }
}
