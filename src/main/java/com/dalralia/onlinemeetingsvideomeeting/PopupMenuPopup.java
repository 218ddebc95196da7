package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The list window one open menu level shows in (see DropdownEntry and PopupAnchor).
 */
public class PopupMenuPopup extends ListPopupWindow {
    public PopupMenuPopup(Context context) {
        super(context);
    }
}
