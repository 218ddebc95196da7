package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

/**
 * A cascading dropdown menu: its open levels (DropdownEntry, outermost first) and the handler
 * that runs delayed submenu events.
 */
public final class DropdownMenuHost {
    public final Handler handler;
    public final ArrayList entries = new ArrayList();
    // The view the menu was shown from; null until it is shown.
    public View anchor;

    public DropdownMenuHost(Handler handler) {
        this.handler = handler;
    }

    /** True while the outermost level's window is showing. */
    public boolean isActive() {
        if (entries.isEmpty()) {
            return false;
        }
        PopupMenuPopup window = ((DropdownEntry) entries.get(0)).popup;
        return window != null && window.isShowing();
    }

    /** Dismisses every showing level, innermost first. */
    public void dismiss() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            PopupMenuPopup window = ((DropdownEntry) entries.get(i)).popup;
            if (window != null && window.isShowing()) {
                window.dismiss();
            }
        }
    }
}
