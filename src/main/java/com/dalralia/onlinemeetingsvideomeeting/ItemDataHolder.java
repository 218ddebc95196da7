/*
 * Pairs an initialize call taking ItemData and an int with an ItemData getter.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ItemDataHolder {

    void initialize(ItemData itemData, int i);

    ItemData getItemData();
}
