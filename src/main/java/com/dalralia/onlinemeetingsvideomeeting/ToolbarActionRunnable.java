/*
 * Runnable that performs one toolbar operation, chosen at construction, whenever it is run.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionRunnable implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarActionRunnable(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        // Action 0 collapses the expanded action view; every other value, including negatives,
        // invalidates the menu.
        switch (this.action) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
