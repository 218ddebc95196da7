/*
 * Returns the SDK extension version the device reports for the Android R extension.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class SdkVersionUtil {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
