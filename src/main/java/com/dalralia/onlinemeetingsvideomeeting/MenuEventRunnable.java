package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Delayed hover action of a cascading menu: closes the next open submenu, then opens the hovered
 * item's own submenu when it has an enabled one.
 */
public final class MenuEventRunnable implements Runnable {
    public final ProxyHolder owner;
    public final DropdownEntry nextEntry;
    public final ItemData item;
    public final ItemState menu;
    public final int kind;

    public MenuEventRunnable(ProxyHolder owner, DropdownEntry nextEntry, ItemData item, ItemState menu, int kind) {
        this.owner = owner;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextEntry != null) {
            nextEntry.item.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // Flag 4: keep the parent menu open while the submenu shows.
            menu.performItemAction(item, 4);
        }
    }
}
