/*
 * Click handler for a two-choice dialog. The caller builds one instance per button, each with its
 * own kind, and a click calls back into the DialogChoiceListener.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;

import android.view.View;

/**
 * Runs one of the listener's two actions and then dismisses the dialog. Kinds 0 and 2 run
 * onFirstAction. Kind 1 and all other values run onSecondAction.
 */
public final class DialogPrimaryClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Only 0 and 2 reach onFirstAction. For example, kind 3 or -1 falls to the default branch.
     */
    public final int kind;
    public final DialogChoiceListener owner;

    public DialogPrimaryClickListener(DialogChoiceListener logger2, Dialog appDialog, int i) {
        this.kind = i;
        this.owner = logger2;
        this.dialog = appDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogChoiceListener logger2 = this.owner;
        int i = this.kind;
        Dialog appDialog = this.dialog;
        switch (i) {
            case 0:
                logger2.onFirstAction();
                // The dialog is dismissed after the callback, so the dialog is still open while
                // the listener runs.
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
