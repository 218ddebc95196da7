package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A child being laid out: its per-axis modes, its four anchors plus an extra one, and the resolved
 * position and size.
 */
public class ChildLayout {
    public int[] modes = new int[2];
    public int widthMode = -1;
    public int heightMode = -1;
    public ChildMeasure startMeasure = new ChildMeasure();
    public ChildMeasure endMeasure = new ChildMeasure();
    public ChildMeasure topMeasure = new ChildMeasure();
    public ChildMeasure bottomMeasure = new ChildMeasure();
    public ChildMeasure extraMeasure = new ChildMeasure();
    public int left;
    public int top;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int extraSpace;
    public int visibility;
    // For the dependency-graph layout: the enclosing child, the two axis runs, the size limits
    // (0 = none), ratio, percent sizes and the bias between two anchors (0.5 = centred).
    public ChildLayout parent;
    public WidgetRun horizontalRun;
    public WidgetRun verticalRun;
    public int maxWidth;
    public int maxHeight;
    public float dimensionRatio;
    public float percentWidth = 1.0f;
    public float percentHeight = 1.0f;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;

    // A gone child (visibility 8) takes no space.
    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }
}
