package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * A single-level menu popup and the view it was shown from.
 */
public final class PopupAnchor {
    public final PopupMenuPopup popup;
    // The view the popup is shown from; null until it is shown.
    public View anchorView;

    public PopupAnchor(PopupMenuPopup popup) {
        this.popup = popup;
    }

    /** True while the popup is showing. */
    public boolean isActive() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isActive()) {
            popup.dismiss();
        }
    }
}
