package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;

/**
 * Keeps a HelpActivity's page dots and next-button label matched to the selected pager page, and
 * ignores scroll events.
 */
public final class HelpPageChangeListener implements OnPageChangeListener {

    public final HelpActivity activity;

    public HelpPageChangeListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        activity.updateDots(position);
        // Pages 0 and 1 both show NEXT____ and page 2 shows GOT_IT; any other position updates the
        // dots but leaves the label unchanged.
        if (position == 0) {
            activity.nextButton.setText(activity.getString(R.string.NEXT____));
        }
        else if (position == 1) {
            activity.nextButton.setText(activity.getString(R.string.NEXT____));
        }
        else if (position == 2) {
            activity.nextButton.setText(activity.getString(R.string.GOT_IT));
        }
    }

}
