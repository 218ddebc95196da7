/*
 * Dialog button handler with the same dispatch as DialogPrimaryClickListener. Each instance is
 * bound to one DialogChoiceListener, one Dialog and a kind fixed at construction. A click runs the
 * chosen callback and then closes that dialog.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;

import android.view.View;

/**
 * Runs one of the listener's two actions and then dismisses the dialog. Kinds 0 and 2 run
 * onFirstAction. Kind 1 and any other value run onSecondAction.
 */
public final class DialogSecondaryClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Kind 1 and any value other than 0 or 2, such as 5 or -1, select onSecondAction.
     */
    public final int kind;
    public final DialogChoiceListener owner;

    public DialogSecondaryClickListener(DialogChoiceListener protoWriterAdapter, Dialog appDialog, int i) {
        this.kind = i;
        this.owner = protoWriterAdapter;
        this.dialog = appDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogChoiceListener protoWriterAdapter = this.owner;
        int i = this.kind;
        Dialog appDialog = this.dialog;
        switch (i) {
            case 0:
                protoWriterAdapter.onFirstAction();
                // The callback runs first, so the listener still sees the dialog showing when it
                // starts.
                appDialog.dismiss();
                return;
            case 1:
                protoWriterAdapter.onSecondAction();
                appDialog.dismiss();
                return;
            case 2:
                protoWriterAdapter.onFirstAction();
                appDialog.dismiss();
                return;
            default:
                protoWriterAdapter.onSecondAction();
                appDialog.dismiss();
                return;
        }
    }
}
