package com.dalralia.onlinemeetingsvideomeeting;

import android.view.MenuItem;

/**
 * An item of the app's menus.
 */
public interface ItemData extends MenuItem {
}
