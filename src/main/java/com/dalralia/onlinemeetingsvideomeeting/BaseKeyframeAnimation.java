package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * An animated value driven by keyframes: setProgress moves it, getValue gives the value at the
 * current progress, and an optional valueCallback may replace that value. Listeners (from
 * AnimatedValue) are told on every move.
 */
public abstract class BaseKeyframeAnimation extends AnimatedValue {
    public final KeyframeTrack keyframes;
    public float progress;
    public CallbackHandler valueCallback;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = new KeyframeTrack(keyframes);
    }

    public void setValueCallback(CallbackHandler valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** Moves to progress, clamped to the keyframes' range, and tells the listeners. */
    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        float clamped = Math.max(keyframes.getStartDelayProgress(), Math.min(getEndProgress(), progress));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        keyframes.seek(clamped);
        initialize();
    }

    /** Tells every listener that the value may have changed. */
    public void initialize() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getEndProgress() {
        return keyframes.getEndProgress();
    }

    /** Linear progress (0..1) through the current keyframe; 0 for a hold keyframe. */
    public float getFrameStart() {
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        if (keyframe == null || keyframe.interpolator == null) {
            return 0f;
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        return span <= 0f ? 0f : (progress - keyframe.getStartProgress()) / span;
    }

    /** Progress through the current keyframe after its interpolator. */
    public float getFrameEnd() {
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        if (keyframe == null || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getFrameStart());
    }

    /** The value at the current progress. */
    public Object getValue() {
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        return getValue(keyframe, getFrameEnd());
    }

    /** The value of keyframe at keyframeProgress (0..1 through it). */
    public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

    /** The value with separate fractions per dimension; only split-dimension animations support it. */
    public Object interpolateValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
