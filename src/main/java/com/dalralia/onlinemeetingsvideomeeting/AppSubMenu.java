package com.dalralia.onlinemeetingsvideomeeting;

import android.view.MenuItem;

/**
 * A submenu: the menu opened by one item of its parent menu.
 */
public class AppSubMenu extends AppMenu {
    public MenuItem item;

    public MenuItem getItem() {
        return item;
    }
}
