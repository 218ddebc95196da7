package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The app's menu model: appcompat's menu builder.
 */
public class ItemState extends MenuBuilder {

    public ItemState(Context context) {
        super(context);
    }

    /** The top-level menu; a submenu's root is the menu it was opened from. */
    @Override
    public ItemState getRootMenu() {
        return (ItemState) super.getRootMenu();
    }
}
