/*
 * Extends margin layout params with per-child state for a RecyclerView: the child's ViewHolder, a
 * rect of decoration insets, and flags for whether those insets are current and whether the child
 * is animating. Each constructor defers to a MarginLayoutParams constructor and clears animating.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    /**
     * It starts as an empty Rect with all four sides at zero.
     */
    public final Rect decorInsets = new Rect();
    public boolean insetsValid = true;
    public boolean animating;

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.animating = false;
    }

    public RecyclerLayoutParams(int i, int i2) {
        super(i, i2);
        this.animating = false;
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.animating = false;
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.animating = false;
    }

    public RecyclerLayoutParams(RecyclerLayoutParams recyclerLayoutParams) {
        // The cast selects the LayoutParams overload of the base constructor, and the source's
        // holder, insets and flags are not carried over.
        super((ViewGroup.LayoutParams) recyclerLayoutParams);
        this.animating = false;
    }
}
