package com.dalralia.onlinemeetingsvideomeeting;

import android.view.Window;

/**
 * The window's panels and the flags that decide whether the window callback hears about them.
 * shouldNotify is false while no callback is wanted; dispatching is set while the owner is being
 * torn down, when no callback may run.
 */
public final class PanelState {
    public final Window window;
    public PanelEntry[] panels;
    public boolean shouldNotify = true;
    public boolean dispatching;

    public PanelState(Window window) {
        this.window = window;
    }

    /**
     * Tells the window callback that the panel closed; menu defaults to the panel's. Nothing is
     * told for a panel that is not open.
     */
    public void closeSubMenus(int featureId, PanelEntry panel, ItemState menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (shouldNotify && !dispatching && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelEntry panel, boolean doCallback) {
        if (doCallback) {
            closeSubMenus(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
