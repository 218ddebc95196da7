/*
 * Static wrappers around single platform calls: one lets an activity show over the lock screen,
 * another builds a class loader for a given dex path and parent.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {

    public static void noOp() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }


    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
