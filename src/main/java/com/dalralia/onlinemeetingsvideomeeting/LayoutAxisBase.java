package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures children and space of a layout manager along one axis; LayoutAxisHelper gives the
 * horizontal and vertical answers.
 */
public abstract class LayoutAxisBase {
    public final RecyclerView.LayoutManager layoutManager;
    /** Scratch box for the transformed-bounds queries. */
    public final Rect tempRect = new Rect();

    public LayoutAxisBase(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View child);

    public abstract int getEnd();

    public abstract int getEndPadding();

    public abstract int getLayoutMode();

    public abstract int getModeInOther();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public abstract int getTransformedEnd(View view);

    public abstract int getTransformedStart(View view);

    public abstract void offsetChildren(int amount);
}
