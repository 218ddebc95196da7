package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Context helpers for settings that must be readable before the user unlocks the device.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * A context on device-protected storage (API 24+); below that there is no such storage and the
     * context itself is returned.
     */
    public static Context createDeviceProtectedStorageContext(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return context;
        }
        return ContextCompat.createDeviceProtectedStorageContext(context);
    }
}
