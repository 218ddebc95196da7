package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Solver side of WebRtcUtils.measureFlexChild: makes a spec for an anchor, then fixes that spec at
 * a position.
 */
public interface MeasureCallback {
    Object computeSpec(ChildMeasure childMeasure);

    void applySize(Object spec, int value);
}
