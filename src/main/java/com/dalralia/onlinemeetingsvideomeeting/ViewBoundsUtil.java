package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Holds only static helpers, so it is abstract and never meant to be instantiated directly.
 */
public abstract class ViewBoundsUtil {

    /**
     * Assigns the bounds of the {@code View}.
     *
     * @param view   The {@code View} to assign the bounds to.
     * @param left   The new left.
     * @param top    The new top.
     * @param right  The new right.
     * @param bottom The new bottom.
     * @see View#setLeftTopRightBottom(int, int, int, int)
     */
    public static void applyBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
