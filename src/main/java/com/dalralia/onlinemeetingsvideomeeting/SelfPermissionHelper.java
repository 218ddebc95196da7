package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * Same check as PermissionChecker.checkSelfPermission, under the name the drawer menu uses.
 */
public final class SelfPermissionHelper {

    private SelfPermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission);
    }
}
