/*
 * A dialog click listener whose int kind picks the action. Depending on kind and the button
 * pressed, it asks again for the activity's denied permissions, records the denial through
 * collectPermissionTypes, or opens this app's page in system settings. Kind 0 and any kind other
 * than 1 or 2 behave the same way.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import live.videosdk.rtc.android.permission.PermissionsActivity;

import java.util.ArrayList;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value goes
     * to default.
     */
    public final int kind;
    public final Activity activity;

    public PermissionDialogClickListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        // Every kind expects the videosdk PermissionsActivity (the permissions library's screen).
        switch (this.kind) {
            case 0:
                PermissionsActivity permissionsActivity = (PermissionsActivity) activity;
                // -1 is DialogInterface.BUTTON_POSITIVE; any other button denies
                // (collectPermissionTypes) instead of requesting again.
                if (i == -1) {
                    // Copies the denied list into an array and asks for those permissions again
                    // with request code 6937; the answer comes back through the activity's
                    // permission-result callback.
                    String[] permissions = permissionsActivity.deniedPermissions.toArray(new String[0]);
                    permissionsActivity.requestPermissions(permissions, 6937);
                    return;
                }
                permissionsActivity.collectPermissionTypes();
                return;
            // This kind denies whichever button was pressed.
            case 1:
                ((PermissionsActivity) activity).collectPermissionTypes();
                return;
            // Whichever button was pressed, this kind opens the system app-details settings
            // screen; the result comes back to the activity with request code 6739.
            case 2:
                PermissionsActivity permissionsActivity2 = (PermissionsActivity) activity;
                // A package URI carrying this app's package name selects which app's details page
                // opens.
                Uri fromParts = Uri.fromParts("package", permissionsActivity2.getPackageName(), null);
                permissionsActivity2.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts), 6739);
                return;
            default:
                live.videosdk.rtc.android.permission.PermissionsActivity permissionsActivity3 = (live.videosdk.rtc.android.permission.PermissionsActivity) activity;
                if (i == -1) {
                    ArrayList<String> arrayList = permissionsActivity3.deniedPermissions;
                    // Same as kind 0; toArray with an array of the right size fills that array
                    // rather than allocating a new one.
                    permissionsActivity3.requestPermissions((String[]) arrayList.toArray(new String[arrayList.size()]), 6937);
                    return;
                }
                permissionsActivity3.collectPermissionTypes();
                return;
        }
    }
}
