package com.dalralia.onlinemeetingsvideomeeting;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change callbacks of a ViewPager, as the help screen's HelpPageChangeListener implements
 * them.
 */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
}
