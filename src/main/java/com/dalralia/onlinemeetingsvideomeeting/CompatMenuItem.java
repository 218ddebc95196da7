package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.internal.view.SupportMenuItem;

/**
 * A menu item with the support library's extra features.
 */
public interface CompatMenuItem extends SupportMenuItem {
}
