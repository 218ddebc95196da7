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
        // null check on the pager's accessibility provider
        pager.Oooo00O.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        ViewPager2 vp = pager;
        // From and to both use the pager's current value, so the event reports a single item.
        event.setFromIndex(vp.OooOOo0);
        event.setToIndex(vp.OooOOo0);
        event.setSource((ViewPager2) vp.Oooo00O.OooOOo0);
        // Reported under the older ViewPager class name rather than this class.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When pager.OooOooo is false the event is refused before RecyclerView sees it, so no
        // scroll or intercept happens.
        return pager.OooOooo && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Same gate as interception, so touches are refused while pager.OooOooo is false.
        return pager.OooOooo && super.onTouchEvent(ev);
    }
}
