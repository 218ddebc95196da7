/*
 * Static holder for app-wide shared objects, an initialized flag and two pending lists, plus a
 * main-thread Handler that is created lazily.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class AppGlobals {
    public static LanguageStore stateStore;
    public static Handler mainHandler;
    public static Controller clientConfig;
    public static CallSession analytics;
    public static boolean initialized;
    public static final ArrayList pendingCallbacks = new ArrayList();
    public static final ArrayList pendingRequests = new ArrayList();

    /**
     * Returns the shared list itself, not a copy, so a caller's changes are seen by every other
     * user of it.
     */
    public static ArrayList getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * Built on the first call and reused after that; work posted to a Handler on the main looper
     * runs on the UI thread.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
