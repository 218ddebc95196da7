package com.dalralia.onlinemeetingsvideomeeting;

import androidx.viewpager.widget.ViewPager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;

/**
 * Keeps the help screen's dot indicator on the page shown.
 */
public final class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final HelpActivity activity;

    public PageChangeListener2(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
