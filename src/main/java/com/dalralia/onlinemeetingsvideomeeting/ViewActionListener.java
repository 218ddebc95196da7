/*
 * The kind given to the constructor fixes what a click does. The switch acts only on kind 7; any
 * other kind returns at once.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Click listener chosen by kind. Kind 7 closes the microphone-permission dialog.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final int kind;

    public ViewActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                // The dismiss is skipped when the shared dialog field is null.
                if (SupportUtils.permissionDialog != null) {
                    SupportUtils.permissionDialog.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
