package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One open level of a cascading dropdown menu: the menu it shows.
 */
public final class DropdownEntry {
    public final ItemState item;

    public DropdownEntry(ItemState item) {
        this.item = item;
    }
}
