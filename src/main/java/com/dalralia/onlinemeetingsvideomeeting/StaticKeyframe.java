/*
 * Has an empty keyframe list, so its end progress is fixed at 1 and setProgress only stores the
 * number.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;

// Yields one fixed value, passed through the holder at the current progress.
public final class StaticKeyframe extends BaseKeyframeAnimation {
    public final Object value;

    public StaticKeyframe(CallbackHandler valueCallback, Object obj) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = obj;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        CallbackHandler valueCallback = this.valueCallback;
        float f = this.progress;
        // The single value is passed as both start and end, and the current progress fills all
        // three progress slots, because there is nothing to interpolate between.
        return valueCallback.applyParams(0.0f, 0.0f, obj, obj, f, f, f);
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final void initialize() {
        // The base initialization runs only once a value callback has been set.
        if (this.valueCallback != null) {
            super.initialize();
        }
    }
}
