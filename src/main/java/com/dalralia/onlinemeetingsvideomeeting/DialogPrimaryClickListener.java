package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Runs one of Logger2's two actions and then dismisses the dialog. Kinds 0 and 2 run
 * onFirstAction. Kind 1 and all other values run onSecondAction.
 */
public final class DialogPrimaryClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final int kind;
    public final Logger2 owner;

    public DialogPrimaryClickListener(Logger2 logger2, AppDialog appDialog, int i) {
        this.kind = i;
        this.owner = logger2;
        this.dialog = appDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Logger2 logger2 = this.owner;
        int i = this.kind;
        AppDialog appDialog = this.dialog;
        switch (i) {
            case 0:
                // In every branch the action runs before dismiss().
                logger2.onFirstAction();
                appDialog.dismiss();
                return;
            case 1:
                logger2.onSecondAction();
                appDialog.dismiss();
                return;
            case 2:
                logger2.onFirstAction();
                appDialog.dismiss();
                return;
            default:
                logger2.onSecondAction();
                appDialog.dismiss();
                return;
        }
    }
}
