package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A cascading dropdown menu: its open levels (DropdownEntry, outermost first) and the handler
 * that runs delayed submenu events.
 */
public final class DropdownMenuHost {
    public final Handler handler;
    public final ArrayList entries = new ArrayList();

    public DropdownMenuHost(Handler handler) {
        this.handler = handler;
    }
}
