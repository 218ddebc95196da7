/*
 * Static pass-throughs to ContextCompat for checking a permission and resolving a colour resource;
 * the private constructor keeps the class from being instantiated.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission and colour lookups on a context.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorRes) {
        // Returns the resolved colour as a colour int, not the resource id that was passed in.
        return ContextCompat.getColor(context, colorRes);
    }
}
