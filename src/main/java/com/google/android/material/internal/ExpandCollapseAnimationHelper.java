package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

/**
 * Part of Material's expand/collapse animation helper (Material 1.8 and later, not in the served
 * Material 1.2.1): each frame puts the expanded view at the animated bounds.
 */
public class ExpandCollapseAnimationHelper {
    public final View expandedView;

    public ExpandCollapseAnimationHelper(View expandedView) {
        this.expandedView = expandedView;
    }

    /**
     * The animator's update step: bounds is the rectangle the animator's evaluator writes each
     * frame; the expanded view takes it as its left, top, right and bottom.
     */
    public static void OooO00o(ExpandCollapseAnimationHelper helper, Rect bounds, ValueAnimator animator) {
        View view = helper.expandedView;
        view.setLeft(bounds.left);
        view.setTop(bounds.top);
        view.setRight(bounds.right);
        view.setBottom(bounds.bottom);
    }
}
