package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;
    public PagerRecyclerView(ViewPager2 pager, Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        ViewPager2 vp = pager;
        // From and to both use the pager's current value, so the event reports a single item.
        event.setFromIndex(vp.getCurrentItem());
        event.setToIndex(vp.getCurrentItem());
        event.setSource(vp);
        // Reported under the older ViewPager class name rather than this class.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When user input is disabled on the pager the event is refused before RecyclerView sees it, so no
        // scroll or intercept happens.
        return pager.isUserInputEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Same gate as interception, so touches are refused while user input is disabled on the pager.
        return pager.isUserInputEnabled() && super.onTouchEvent(ev);
    }
}
