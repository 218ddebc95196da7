/*
 * A Runnable that dismisses the PopupWindow it was built with. Every type value takes the same
 * action, so the type does not change the outcome.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.widget.PopupWindow;

public final class PopupDismissTask implements Runnable {

    public final int type;

    public final PopupWindow popupWindow;

    public PopupDismissTask(PopupWindow popupWindow, int i) {
        this.type = i;
        this.popupWindow = popupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.popupWindow.dismiss();
                return;
            default:
                this.popupWindow.dismiss();
                return;
        }
    }
}
