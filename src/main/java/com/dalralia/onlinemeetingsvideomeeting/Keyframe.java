package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * One keyframe of an animated value: the value at startFrame, the value it moves to by endFrame,
 * and the interpolator between them (null means hold the start value). inTangent and outTangent
 * shape the path between two point values.
 */
public class Keyframe {
    public final AnimationComposition composition;
    public Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public PointF inTangent;
    public PointF outTangent;

    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator,
            float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** A keyframe that holds value over the whole animation. */
    public Keyframe(Object value) {
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    /** Where this keyframe starts, as a fraction of the composition (0 without one). */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        return (startFrame - composition.startFrame) / composition.getDurationFrames();
    }

    /** Where this keyframe ends, as a fraction of the composition (1 without one or without an end). */
    public float getEndProgress() {
        if (composition == null || endFrame == null) {
            return 1f;
        }
        return getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
    }

    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
