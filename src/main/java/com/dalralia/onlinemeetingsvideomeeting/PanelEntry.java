package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One window panel: its feature id, the menu shown in it and whether it is open.
 */
public final class PanelEntry {
    public final int featureId;
    public ItemState menu;
    public boolean isOpen;

    public PanelEntry(int featureId) {
        this.featureId = featureId;
    }
}
