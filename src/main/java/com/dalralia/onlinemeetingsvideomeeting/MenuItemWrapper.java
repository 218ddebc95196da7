package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * A support menu item shown to framework callbacks as a plain MenuItem (appcompat's wrapper).
 */
public final class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
