/*
 * Records once, at class load, whether the device runs API level 27 or higher, beside two mutable
 * static reflection fields.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class SdkVersionFlags {
    public static final boolean isSdkAtLeast27;
    public static boolean reflectionReady;
    public static Method reflectionMethod;

    static {
        isSdkAtLeast27 = Build.VERSION.SDK_INT >= 27;
    }
}
