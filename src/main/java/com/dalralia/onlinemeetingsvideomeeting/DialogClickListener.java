package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

/**
 * Click listener chosen by kind:
 * 0: "update" button of the app-update dialog; closes the dialog and opens the store page.
 * 1: camera switch button of the group call screen; swaps front and back camera.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ConfigManager_Meet.onUpdateButtonClick(view);
                return;
            case 1:
                CallSession.switchCamera();
                return;
            default:
                return;
        }
    }
}
