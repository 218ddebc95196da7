package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A menu inside a menu tree; a submenu's root is the menu it hangs from.
 */
public class AppMenu {
    public AppMenu parent;
    public boolean open = true;

    public AppMenu getRootMenu() {
        return parent == null ? this : parent.getRootMenu();
    }

    /** Closes this menu (and, when asked, its whole tree). */
    public void close(boolean allMenus) {
        open = false;
        if (allMenus && parent != null) {
            parent.close(true);
        }
    }
}
