package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Accessibility "next page" action of a pager: moves one page forward, with smooth scroll, when
 * user input is enabled on the pager. Always reports handled.
 */
public final class NextPageCommand implements ViewCommand {
    public final PagerAccessibilityProvider provider;

    public NextPageCommand(PagerAccessibilityProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean perform(View view, CommandArgs args) {
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) provider.viewPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }
}
