/*
 * Turns a float keyframe pair and a progress fraction into the current value, using the value
 * callback's answer when it gives one and otherwise interpolating linearly between the two ends.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/** Animates a float between keyframe values; a value callback may replace the result. */
public final class FloatAnimation extends BaseKeyframeAnimation {
    public FloatAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        // Both ends must be set, since a keyframe without them cannot be interpolated.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        float start = (Float) keyframe.startValue;
        float end = (Float) keyframe.endValue;
        if (valueCallback != null) {
            // A keyframe with no end frame is passed as ending on its start frame.
            Object value = valueCallback.applyParams(keyframe.startFrame,
                    keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame,
                    start, end, keyframeProgress, getFrameStart(), progress);
            if (value != null) {
                return value;
            }
        }
        return MiscUtils.lerp(start, end, keyframeProgress);
    }
}
