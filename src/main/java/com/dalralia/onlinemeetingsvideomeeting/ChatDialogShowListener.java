package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * When a call screen's chat sheet (kind 0 group, 1 one-to-one) shows again, its window lets the
 * keyboard open at once.
 */
public final class ChatDialogShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final int kind;

    public ChatDialogShowListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((android.app.Dialog) dialog).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
