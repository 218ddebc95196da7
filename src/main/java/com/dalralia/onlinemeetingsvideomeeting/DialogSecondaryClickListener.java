package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Runs one of ProtoWriterAdapter's two choices and then dismisses the dialog. Kinds 0 and 2 run
 * onPrimaryChoice. Kind 1 and any other value run onSecondaryChoice.
 */
public final class DialogSecondaryClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final int kind;
    public final ProtoWriterAdapter owner;

    public DialogSecondaryClickListener(ProtoWriterAdapter protoWriterAdapter, AppDialog appDialog, int i) {
        this.kind = i;
        this.owner = protoWriterAdapter;
        this.dialog = appDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProtoWriterAdapter protoWriterAdapter = this.owner;
        int i = this.kind;
        AppDialog appDialog = this.dialog;
        switch (i) {
            case 0:
                // In every branch the choice callback runs before the dialog is dismissed.
                protoWriterAdapter.onPrimaryChoice();
                appDialog.dismiss();
                return;
            case 1:
                protoWriterAdapter.onSecondaryChoice();
                appDialog.dismiss();
                return;
            case 2:
                protoWriterAdapter.onPrimaryChoice();
                appDialog.dismiss();
                return;
            default:
                protoWriterAdapter.onSecondaryChoice();
                appDialog.dismiss();
                return;
        }
    }
}
