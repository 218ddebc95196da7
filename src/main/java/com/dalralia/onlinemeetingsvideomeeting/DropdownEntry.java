package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One open level of a cascading dropdown menu: the menu it shows and its window.
 */
public final class DropdownEntry {
    public final ItemState item;
    // The window this level is shown in; null until the level is shown.
    public PopupMenuPopup popup;

    public DropdownEntry(ItemState item) {
        this.item = item;
    }
}
