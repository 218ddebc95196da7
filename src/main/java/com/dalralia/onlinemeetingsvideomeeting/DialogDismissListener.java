/*
 * Maps a numeric id fixed at construction to one dismiss action on a static dialog held by another
 * class, so one listener type serves several dialogs; id 5 instead cancels the pending call
 * session.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {

    public final int dialogId;

    public DialogDismissListener(int id) {
        this.dialogId = id;
    }

    private void handleView(View v) {
    }

    @Override
    public final void onClick(View v) {
        // Each target dialog is a static field that must be assigned before the click, and ids
        // outside 0 to 8 do nothing.
        switch (dialogId) {
            case 0:
                Create_Activity.cameraPermissionDialog.dismiss();
                return;
            case 1:
                Create_Activity.micPermissionDialog.dismiss();
                return;
            case 2:
                JoinActivity.cameraDialog.dismiss();
                return;
            case 3:
                JoinActivity.micDialog.dismiss();
                return;
            case 4:
                MainActivity.permissionDialog.dismiss();
                return;
            case 5:
                CallSession.cancelPending();
                return;
            case 6:
                CameraPermissionHelper.dialog.dismiss();
                return;
            case 7:
                SupportUtils.permissionDialog.dismiss();
                return;
            case 8:
                CallDialogs.dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
