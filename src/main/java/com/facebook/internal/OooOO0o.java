package com.facebook.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks that a Facebook app the SDK wants to talk to is installed. Its signing certificate is
 * not compared with Facebook's here.
 */
public final class OooOO0o {
    private OooOO0o() {
    }

    public static boolean OooO00o(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
