package com.dalralia.onlinemeetingsvideomeeting;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * Version of the AdServices SDK extension on API 30 and up (0 below).
 */
public final class SdkExtensions {
    public static final SdkExtensions INSTANCE = new SdkExtensions();

    /** android.os.ext.SdkExtensions.AD_SERVICES. */
    private static final int AD_SERVICES = 1000000;

    @SuppressLint("NewApi")
    public int getExtensionVersion() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return android.os.ext.SdkExtensions.getExtensionVersion(AD_SERVICES);
    }
}
