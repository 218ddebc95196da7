/*
 * Answers start, end and size questions along one axis of a RecyclerView layout manager, so layout
 * code can work along either axis without branching itself. Each method switches on orientation: 0
 * selects the horizontal edges, widths and paddings, and any other value falls into the vertical
 * branch. Decorated extents include item decorations and are widened by the child's margins, so
 * every child's layout params must be RecyclerLayoutParams or the cast fails. The "InOther"
 * methods answer the same question for the cross axis.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutAxisHelper extends LayoutAxisBase {

    /**
     * Any value other than 0 behaves as vertical, because each switch puts case 1 together with
     * default.
     */
    public final int orientation; // 0 = horizontal, 1 = vertical

    public LayoutAxisHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public int getDecoratedEnd(View child) {
        // Gives the end edge including the trailing margin. For example, a decorated right of 300
        // plus a rightMargin of 8 gives 308.
        switch (orientation) {
            case 0:
                return layoutManager.getDecoratedRight(child)
                        + ((RecyclerLayoutParams) child.getLayoutParams()).rightMargin;
            case 1:
            default:
                return layoutManager.getDecoratedBottom(child)
                        + ((RecyclerLayoutParams) child.getLayoutParams()).bottomMargin;
        }
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        // Gives the full size along the axis, which is the decorated measured size plus both
        // margins. For example, a width of 200 with margins of 8 and 8 gives 216.
        switch (orientation) {
            case 0:
                RecyclerLayoutParams params0 = (RecyclerLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view)
                        + params0.leftMargin + params0.rightMargin;
            case 1:
            default:
                RecyclerLayoutParams params1 = (RecyclerLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view)
                        + params1.topMargin + params1.bottomMargin;
        }
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        // Uses the same sum as getDecoratedMeasurement but on the cross axis: height when
        // horizontal, width when vertical.
        switch (orientation) {
            case 0:
                RecyclerLayoutParams params0 = (RecyclerLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view)
                        + params0.topMargin + params0.bottomMargin;
            case 1:
            default:
                RecyclerLayoutParams params1 = (RecyclerLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view)
                        + params1.leftMargin + params1.rightMargin;
        }
    }

    @Override
    public int getDecoratedStart(View child) {
        // Moves the start edge outward by the leading margin. For example, a decorated left of 40
        // minus a leftMargin of 8 gives 32, so end minus start equals the decorated span plus both
        // margins.
        switch (orientation) {
            case 0:
                return layoutManager.getDecoratedLeft(child)
                        - ((RecyclerLayoutParams) child.getLayoutParams()).leftMargin;
            case 1:
            default:
                return layoutManager.getDecoratedTop(child)
                        - ((RecyclerLayoutParams) child.getLayoutParams()).topMargin;
        }
    }

    @Override
    public int getEnd() {
        // Gives the last usable position before the trailing padding. For example, a width of 1080
        // minus a paddingRight of 16 gives 1064.
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager manager0 = layoutManager;
                return manager0.getWidth() - manager0.getPaddingRight();
            }
            case 1:
            default: {
                RecyclerView.LayoutManager manager1 = layoutManager;
                return manager1.getHeight() - manager1.getPaddingBottom();
            }
        }
    }

    @Override
    public int getEndPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingRight();
            case 1:
            default:
                return layoutManager.getPaddingBottom();
        }
    }

    @Override
    public int getLayoutMode() {
        // Returns the measure-spec mode that the layout manager holds for this axis.
        // getModeInOther returns the mode for the cross axis.
        switch (orientation) {
            case 0:
                return layoutManager.getWidthMode();
            case 1:
            default:
                return layoutManager.getHeightMode();
        }
    }

    @Override
    public int getModeInOther() {
        switch (orientation) {
            case 0:
                return layoutManager.getHeightMode();
            case 1:
            default:
                return layoutManager.getWidthMode();
        }
    }

    @Override
    public int getStartPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingLeft();
            case 1:
            default:
                return layoutManager.getPaddingTop();
        }
    }

    @Override
    public int getTotalSpace() {
        // Returns the full width or height with padding included, unlike getTotalSpaceInOther,
        // which subtracts both paddings.
        switch (orientation) {
            case 0:
                return layoutManager.getWidth();
            case 1:
            default:
                return layoutManager.getHeight();
        }
    }

    @Override
    public int getTotalSpaceInOther() {
        // Gives the cross-axis space inside the padding. For example, a height of 600 minus a top
        // of 10 and a bottom of 20 gives 570.
        switch (orientation) {
            case 0:
                RecyclerView.LayoutManager manager0 = layoutManager;
                return (manager0.getHeight() - manager0.getPaddingTop())
                        - manager0.getPaddingBottom();
            case 1:
            default:
                RecyclerView.LayoutManager manager1 = layoutManager;
                return (manager1.getWidth() - manager1.getPaddingLeft())
                        - manager1.getPaddingRight();
        }
    }

    @Override
    public int getTransformedEnd(View view) {
        // Reads the child's bounding box after its view transforms, and the true argument includes
        // decoration insets. The rect is the shared tempRect, so each call overwrites its
        // contents.
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager manager0 = layoutManager;
                Rect rect0 = tempRect;
                manager0.getTransformedBoundingBox(view, true, rect0);
                return rect0.right;
            }
            case 1:
            default: {
                RecyclerView.LayoutManager manager1 = layoutManager;
                Rect rect1 = tempRect;
                manager1.getTransformedBoundingBox(view, true, rect1);
                return rect1.bottom;
            }
        }
    }

    @Override
    public int getTransformedStart(View view) {
        // Performs the same bounding-box read as getTransformedEnd but returns the leading edge.
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager manager0 = layoutManager;
                Rect rect0 = tempRect;
                manager0.getTransformedBoundingBox(view, true, rect0);
                return rect0.left;
            }
            case 1:
            default: {
                RecyclerView.LayoutManager manager1 = layoutManager;
                Rect rect1 = tempRect;
                manager1.getTransformedBoundingBox(view, true, rect1);
                return rect1.top;
            }
        }
    }

    @Override
    public void offsetChildren(int amount) {
        // Shifts every child along the axis by amount pixels, and a negative amount moves them
        // toward the start.
        switch (orientation) {
            case 0:
                layoutManager.offsetChildrenHorizontal(amount);
                return;
            case 1:
            default:
                layoutManager.offsetChildrenVertical(amount);
                return;
        }
    }
}
