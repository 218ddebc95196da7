/*
 * Turns the scroll callbacks of a ViewPager2's inner RecyclerView into page-level events for a
 * PageChangeListener: the selected page, scroll progress as position plus fraction and pixels, and
 * a scroll state. onScrollStateChanged marks the start of a drag and its moves to settling or
 * idle. onScrolled refreshes the shared ScrollEvent through updateScrollEvent on every step and
 * picks a target page when settling begins. Both share previousScrollState, scrollStarted,
 * settling, lastSelectedPage and pendingPage, which reset returns to an idle baseline after a
 * finished scroll.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Locale;

public final class ViewPagerScrollTracker extends RecyclerScrollListener {
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    /**
     * May be null; every notification below checks it first.
     */
    public PageChangeListener listener;
    public final ScrollEvent scrollEvent;
    /**
     * Raw gesture phase: set to 1 when a drag starts and back to 0 by reset; the values 3 and 4
     * are also tested.
     */
    public int previousScrollState;
    /**
     * Last state accepted by setScrollState and reported to the listener.
     */
    public int scrollState;
    /**
     * Page that was current when the drag began, -1 for none.
     */
    public int lastSelectedPage;
    /**
     * Target page picked at the start of settling, -1 for none; a new drag adopts it as
     * lastSelectedPage.
     */
    public int pendingPage;
    /**
     * True once onScrolled has run since the last reset, which separates a real move from a touch
     * with no scroll.
     */
    public boolean scrollStarted;
    /**
     * True from the report of settling until the next onScrolled, which uses it to pick the target
     * page.
     */
    public boolean settling;
    /**
     * Checked with previousScrollState 2 when the list goes idle; cleared by reset.
     */
    public boolean settlePending;

    public ViewPagerScrollTracker(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
        // The pager's only child is its RecyclerView.
        this.recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.scrollEvent = new ScrollEvent();
        reset();
    }

    public final void setScrollState(int i2) {
        // While previousScrollState is 3 and the reported state is idle, no change is reported.
        if (this.previousScrollState == 3 && this.scrollState == 0) {
            return;
        }
        if (this.scrollState == i2) {
            return;
        }
        this.scrollState = i2;
        PageChangeListener pageChangeListener = this.listener;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(i2);
        }
    }

    public final void reset() {
        // -1 marks the position and pages as unknown, and every flag returns to false.
        this.previousScrollState = 0;
        this.scrollState = 0;
        ScrollEvent scrollEvent = this.scrollEvent;
        scrollEvent.position = -1;
        scrollEvent.positionOffset = 0.0f;
        scrollEvent.positionOffsetPixels = 0;
        this.lastSelectedPage = -1;
        this.pendingPage = -1;
        this.settling = false;
        this.scrollStarted = false;
        this.settlePending = false;
    }

    /**
     * Recomputes scrollEvent from the first visible page: its index, the pixels its leading outer
     * edge has moved past the list's padding, and that distance as a fraction of the page size,
     * with decorations and margins included. It always throws if that distance comes out negative.
     */
    public final void updateScrollEvent() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int iFindFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        ScrollEvent scrollEvent = this.scrollEvent;
        scrollEvent.position = iFindFirstVisibleItemPosition;
        // -1 or a missing view leaves the event at position -1 with zero offset.
        if (iFindFirstVisibleItemPosition == -1) {
            scrollEvent.position = -1;
            scrollEvent.positionOffset = 0.0f;
            scrollEvent.positionOffsetPixels = 0;
            return;
        }
        View viewFindViewByPosition = linearLayoutManager.findViewByPosition(iFindFirstVisibleItemPosition);
        if (viewFindViewByPosition == null) {
            scrollEvent.position = -1;
            scrollEvent.positionOffset = 0.0f;
            scrollEvent.positionOffsetPixels = 0;
            return;
        }
        int leftDecorationWidth = linearLayoutManager.getLeftDecorationWidth(viewFindViewByPosition);
        int rightDecorationWidth = linearLayoutManager.getRightDecorationWidth(viewFindViewByPosition);
        int topDecorationHeight = linearLayoutManager.getTopDecorationHeight(viewFindViewByPosition);
        int bottomDecorationHeight = linearLayoutManager.getBottomDecorationHeight(viewFindViewByPosition);
        ViewGroup.LayoutParams layoutParams = viewFindViewByPosition.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            leftDecorationWidth += marginLayoutParams.leftMargin;
            rightDecorationWidth += marginLayoutParams.rightMargin;
            topDecorationHeight += marginLayoutParams.topMargin;
            bottomDecorationHeight += marginLayoutParams.bottomMargin;
        }
        int height = viewFindViewByPosition.getHeight() + topDecorationHeight + bottomDecorationHeight;
        int width = viewFindViewByPosition.getWidth() + leftDecorationWidth + rightDecorationWidth;
        int pageSize;
        int offset;
        // Orientation 0 is horizontal: measure along x and use the width as the page size.
        if (linearLayoutManager.getOrientation() == 0) {
            offset = viewFindViewByPosition.getLeft() - leftDecorationWidth - this.recyclerView.getPaddingLeft();
            // Right-to-left layouts count the offset the other way
            if (this.layoutManager.getLayoutDirection() == 1) {
                offset = -offset;
            }
            pageSize = width;
        } else {
            offset = viewFindViewByPosition.getTop() - topDecorationHeight - this.recyclerView.getPaddingTop();
            pageSize = height;
        }
        // For example, a 1000 px wide page whose outer left edge sits at -250 gives
        // positionOffsetPixels 250 and positionOffset 0.25.
        int i2 = -offset;
        scrollEvent.positionOffsetPixels = i2;
        if (i2 >= 0) {
            // A zero page size gives offset 0 instead of dividing by zero.
            scrollEvent.positionOffset = pageSize == 0 ? 0.0f : (float) i2 / pageSize;
            return;
        }
        // A negative offset may come from pages that run a layout transition; report that case separately
        boolean contiguous = true;
        int childCount = linearLayoutManager.getChildCount();
        if (childCount != 0) {
            boolean horizontal = linearLayoutManager.getOrientation() == 0;
            // Collects each child's outer start and end along the scroll axis, margins included.
            int[][] bounds = (int[][]) Array.newInstance(int.class, childCount, 2);
            for (int i = 0; i < childCount; i++) {
                View child = linearLayoutManager.getChildAt(i);
                if (child == null) {
                    throw new IllegalStateException("null view contained in the view hierarchy");
                }
                ViewGroup.LayoutParams childParams = child.getLayoutParams();
                ViewGroup.MarginLayoutParams margins;
                if (childParams instanceof ViewGroup.MarginLayoutParams) {
                    margins = (ViewGroup.MarginLayoutParams) childParams;
                } else {
                    margins = LayoutTransitionChecker.ZERO_MARGINS;
                }
                if (horizontal) {
                    bounds[i][0] = child.getLeft() - margins.leftMargin;
                } else {
                    bounds[i][0] = child.getTop() - margins.topMargin;
                }
                if (horizontal) {
                    bounds[i][1] = child.getRight() + margins.rightMargin;
                } else {
                    bounds[i][1] = child.getBottom() + margins.bottomMargin;
                }
            }
            // Sorted by start, pages are contiguous when each end equals the next start.
            Arrays.sort(bounds, new IntArrayComparator(0));
            for (int i = 1; i < childCount; i++) {
                if (bounds[i - 1][1] != bounds[i][0]) {
                    contiguous = false;
                    break;
                }
            }
            if (contiguous) {
                int start = bounds[0][0];
                int end = bounds[0][1];
                // The pages also count as not contiguous when the first starts after 0 or the last
                // ends before one page length.
                if (start > 0 || bounds[childCount - 1][1] < end - start) {
                    contiguous = false;
                }
            }
        }
        // Gaps, or at most one child, lead to a scan for a LayoutTransition; if a page holds one,
        // that specific error is thrown.
        if (!contiguous || linearLayoutManager.getChildCount() <= 1) {
            int count = linearLayoutManager.getChildCount();
            for (int i = 0; i < count; i++) {
                if (LayoutTransitionChecker.hasLayoutTransition(linearLayoutManager.getChildAt(i))) {
                    throw new IllegalStateException("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
                }
            }
        }
        // Otherwise a general error carrying the negative amount is thrown.
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder("Page can only be offset by a positive amount, not by ");
        sb.append(scrollEvent.positionOffsetPixels);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * i2 is the RecyclerView's new state (0 idle, 1 dragging, 2 settling). A fresh drag records
     * the starting page and reports dragging, and other changes end or continue the current
     * gesture.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i2) {
        int i3;
        int iFindFirstVisibleItemPosition;
        int i4 = this.previousScrollState;
        // Enters unless the list reports dragging while a drag is not yet recorded in both
        // previousScrollState and scrollState.
        if ((i4 == 1 && this.scrollState == 1) || i2 != 1) {
            if (i4 == 1 || i4 == 4) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            // A drag that turns into settling is reported only if the list actually moved, and the
            // next onScrolled chooses the target page.
            if (i3 != 0 && i2 == 2) {
                if (this.scrollStarted) {
                    setScrollState(2);
                    this.settling = true;
                    return;
                }
                return;
            }
            if (i4 == 1 || i4 == 4) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            ScrollEvent scrollEvent = this.scrollEvent;
            if (i3 != 0 && i2 == 0) {
                updateScrollEvent();
                if (this.scrollStarted) {
                    // When resting exactly on a page, announce it if it differs from the page the
                    // drag began on, then go idle and reset; with a partial offset nothing happens
                    // here.
                    if (scrollEvent.positionOffsetPixels == 0) {
                        int i5 = this.lastSelectedPage;
                        int i6 = scrollEvent.position;
                        if (i5 != i6) {
                            PageChangeListener pageChangeListener = this.listener;
                            if (pageChangeListener != null) {
                                pageChangeListener.onPageSelected(i6);
                            }
                        }
                        setScrollState(0);
                        reset();
                    }
                } else {
                    // Touched without moving: report the resting page with zero offset, then go
                    // idle.
                    int i7 = scrollEvent.position;
                    if (i7 != -1) {
                        PageChangeListener pageChangeListener2 = this.listener;
                        if (pageChangeListener2 != null) {
                            pageChangeListener2.onPageScrolled(i7, 0.0f, 0);
                        }
                    }
                    setScrollState(0);
                    reset();
                }
            }
            // A pending settle that comes to rest exactly on a page announces that page (0 when
            // unknown) if it differs from pendingPage, then goes idle.
            if (this.previousScrollState == 2 && i2 == 0 && this.settlePending) {
                updateScrollEvent();
                if (scrollEvent.positionOffsetPixels == 0) {
                    int i8 = this.pendingPage;
                    int i9 = scrollEvent.position;
                    if (i8 != i9) {
                        if (i9 == -1) {
                            i9 = 0;
                        }
                        PageChangeListener pageChangeListener3 = this.listener;
                        if (pageChangeListener3 != null) {
                            pageChangeListener3.onPageSelected(i9);
                        }
                    }
                    setScrollState(0);
                    reset();
                    return;
                }
                return;
            }
            return;
        }
        // A new drag adopts a pending settle target as its starting page, otherwise it keeps the
        // known page or takes the first visible one.
        this.previousScrollState = 1;
        int i10 = this.pendingPage;
        if (i10 != -1) {
            this.lastSelectedPage = i10;
            this.pendingPage = -1;
        } else {
            if (this.lastSelectedPage == -1) {
                iFindFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            } else {
                iFindFirstVisibleItemPosition = this.lastSelectedPage;
            }
            this.lastSelectedPage = iFindFirstVisibleItemPosition;
        }
        setScrollState(1);
    }

    /**
     * Runs on every scroll step with the deltas dx (i2) and dy (i3). It refreshes scrollEvent,
     * picks the target page on the first step of settling, reports progress, and goes idle once
     * resting on the target.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i2, int i3) {
        int i4;
        // Marks that this gesture really moved, which onScrollStateChanged checks.
        this.scrollStarted = true;
        updateScrollEvent();
        boolean z2 = this.settling;
        ScrollEvent scrollEvent = this.scrollEvent;
        if (z2) {
            this.settling = false;
            // Moving forward (dy > 0, or dx in the reading direction) while part way past a page
            // targets the next page, otherwise the current one; for example, position 2 with a 300
            // px offset gives 3.
            if ((i3 > 0 || (i3 == 0 && (i2 < 0) == (this.layoutManager.getLayoutDirection() == 1))) && scrollEvent.positionOffsetPixels != 0) {
                i4 = scrollEvent.position + 1;
            } else {
                i4 = scrollEvent.position;
            }
            this.pendingPage = i4;
            if (this.lastSelectedPage != i4) {
                PageChangeListener pageChangeListener = this.listener;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(i4);
                }
            }
        } else if (this.previousScrollState == 0) {
            // With no drag tracked, the current page (0 when unknown) is announced as selected.
            int i5 = scrollEvent.position;
            if (i5 == -1) {
                i5 = 0;
            }
            PageChangeListener pageChangeListener2 = this.listener;
            if (pageChangeListener2 != null) {
                pageChangeListener2.onPageSelected(i5);
            }
        }
        // Progress is reported on every call, with an unknown position shown as page 0.
        int i6 = scrollEvent.position;
        if (i6 == -1) {
            i6 = 0;
        }
        float f2 = scrollEvent.positionOffset;
        int i7 = scrollEvent.positionOffsetPixels;
        PageChangeListener pageChangeListener3 = this.listener;
        if (pageChangeListener3 != null) {
            pageChangeListener3.onPageScrolled(i6, f2, i7);
        }
        int i8 = scrollEvent.position;
        int i9 = this.pendingPage;
        // Go idle once resting on the target page, or on any page when none is pending, unless a
        // drag is still in progress.
        if ((i8 == i9 || i9 == -1) && scrollEvent.positionOffsetPixels == 0 && this.scrollState != 1) {
            setScrollState(0);
            reset();
        }
    }
}
