package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Schedules what happens when the pointer rests on a menu item (opening its submenu after a
 * short delay), and cancels it when the pointer leaves.
 */
public interface ItemEventScheduler {
    void postDelayedMenuEvent(ItemState itemState, ItemData itemData);

    void removeDelayedMenuEvent(ItemState itemState, ItemData itemData);
}
