package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One anchor of a laid-out child: its margin size, and the spec a MeasureCallback computed for it.
 */
public class ChildMeasure {
    public int size;
    public Object spec;
}
