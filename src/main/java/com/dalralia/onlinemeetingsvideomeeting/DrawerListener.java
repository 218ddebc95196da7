package com.dalralia.onlinemeetingsvideomeeting;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Listener of the main screen's navigation drawer (slide, open, close, state).
 */
public interface DrawerListener extends DrawerLayout.DrawerListener {
}
