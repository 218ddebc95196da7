package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests; the answer arrives in the activity's onRequestPermissionsResult
 * with the given request code.
 */
public final class PermissionRequester2 {

    private PermissionRequester2() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    /**
     * True when the system suggests explaining why the permission is needed.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Same as shouldShowRationale; the create screen calls it before each request.
     */
    public static boolean markRequested(Activity activity, String permission) {
        return shouldShowRationale(activity, permission);
    }
}
