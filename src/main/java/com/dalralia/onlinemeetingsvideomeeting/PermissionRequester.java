package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

import live.videosdk.rtc.android.permission.PermissionsActivity;

/**
 * Checks runtime permissions for the call and lobby screens. When all are granted the handler
 * runs at once; otherwise PermissionsActivity asks for the missing ones.
 */
public final class PermissionRequester {
    /** Set once crash-shield reporting is on. */
    public static boolean shieldEnabled;

    private PermissionRequester() {
    }

    public static void request(Context context, String[] permissions, String rationale, PermissionDialogInfo info, ThrowableLogger handler) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            handler.onEvent();
            return;
        }
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra("permissions", new ArrayList<>(Arrays.asList(permissions)));
        intent.putExtra("rationale", rationale);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PermissionsActivity.permissionHandler = handler;
        context.startActivity(intent);
    }

    /** Same as request; the group call screen calls it under this name. */
    public static void check(Context context, String[] permissions, String rationale, PermissionDialogInfo info, ThrowableLogger handler) {
        request(context, permissions, rationale, info, handler);
    }

    /** Crash-report path: prints a throwable raised while reporting. */
    public static void handleThrowable(Throwable throwable) {
        throwable.printStackTrace();
    }

    /** Context lookup on a single element: the element itself when it is stored under key, else null. */
    public static KeyedContext get(KeyedContext element, MarkerInterface key) {
        return element.getKey() == key ? element : null;
    }

    /** Context removal on a single element: empty when it is stored under key, else the element. */
    public static ContextChain minusKey(KeyedContext element, MarkerInterface key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }
}
