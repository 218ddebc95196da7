package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One anchor of a laid-out child: its margin size, and the spec a MeasureCallback computed for it.
 */
public class ChildMeasure {
    public int size;
    public Object spec;
    /** The child this anchor belongs to. */
    public ChildLayout owner;
    /** The anchor this one is connected to, or null. */
    public ChildMeasure target;
    /** Which side, one-based: 1 left, 2 top, 3 right, 4 bottom, 5 baseline. */
    public int type;

    /** The margin (size); a gone child (visibility 8) keeps none. */
    public int getMargin() {
        return owner != null && owner.visibility == 8 ? 0 : size;
    }
}
