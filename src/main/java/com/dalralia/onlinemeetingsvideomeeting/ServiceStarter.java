package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Starts the app's messaging service for an incoming message intent and answers whether the app
 * may hold wake locks. Result codes of startMessagingService: -1 started, 404 no service,
 * 401 not allowed, 402 the system refused a background start.
 * As an analytics receiver it takes the events sent by crash reporting itself.
 */
public final class ServiceStarter implements AnalyticsEventReceiver {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final int SUCCESS = -1;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int ERROR_SECURITY_EXCEPTION = 401;
    public static final int ERROR_ILLEGAL_STATE_EXCEPTION = 402;
    public static final int ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND = 403;

    private static ServiceStarter instance;

    private Boolean hasWakeLockPermission;

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    public synchronized boolean hasWakeLockPermission(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        return hasWakeLockPermission;
    }

    public int startMessagingService(Context context, Intent intent) {
        Intent serviceIntent = new Intent(intent);
        serviceIntent.setAction(ACTION_MESSAGING_EVENT);
        serviceIntent.setPackage(context.getPackageName());
        try {
            ComponentName started = context.startService(serviceIntent);
            return started == null ? ERROR_NOT_FOUND : SUCCESS;
        } catch (SecurityException e) {
            return ERROR_SECURITY_EXCEPTION;
        } catch (IllegalStateException e) {
            return ERROR_ILLEGAL_STATE_EXCEPTION;
        }
    }

    @Override
    public void onEvent(Bundle params, String name) {
        Log.d("FirebaseCrashlytics", "crash reporting event " + name);
    }
}
