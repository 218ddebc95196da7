package com.dalralia.onlinemeetingsvideomeeting;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * Version of the S (API 31) SDK extension, which carries AdServices on API 31 and 32 (0 below
 * API 30).
 */
public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = new AdServicesVersion();

    @SuppressLint("NewApi")
    public int getVersion() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
