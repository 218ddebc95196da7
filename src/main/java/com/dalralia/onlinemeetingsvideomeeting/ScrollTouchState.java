package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.AbsListView;

/**
 * Auto-scroll state of a list while a drag holds near its edge: whether the scroll animation
 * runs, whether the ramp must restart or the target's gesture be cancelled, the ramp itself
 * (scroller) and the direction to scroll in (-1 up, 1 down, 0 none).
 */
public final class ScrollTouchState {
    public final View targetView;
    public final AbsListView listView;
    public final FlingScroller scroller;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public int verticalDirection;

    public ScrollTouchState(View targetView, AbsListView listView, FlingScroller scroller) {
        this.targetView = targetView;
        this.listView = listView;
        this.scroller = scroller;
    }

    /** Scrolling goes on only while there is a direction and the list can still move that way. */
    public boolean shouldAnimate() {
        return verticalDirection != 0 && listView.canScrollList(verticalDirection);
    }
}
