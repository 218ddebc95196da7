package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when a menu (or one of its submenus) opens or closes.
 */
public interface MenuCallback {
    boolean notifyMenuOpened(ItemState menu);

    void onCloseMenu(ItemState menu, boolean allMenusAreClosing);
}
