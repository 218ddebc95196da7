package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Accessibility provider of a ViewPager2: keeps the pager its page actions move.
 */
public final class PagerAccessibilityProvider {
    public final Object viewPager;

    public PagerAccessibilityProvider(Object viewPager) {
        this.viewPager = viewPager;
    }
}
