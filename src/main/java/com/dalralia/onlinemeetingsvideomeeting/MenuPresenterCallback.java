package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when a menu presenter opens a submenu or closes its menu.
 */
public interface MenuPresenterCallback {
    boolean onOpenSubMenu(AppMenu menu);

    void onCloseMenu(AppMenu menu, boolean allMenusAreClosing);
}
