package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;

// Yields one fixed value, passed through the holder at the current progress.
public final class StaticKeyframe extends Subscription {
    public final Object value;

    public StaticKeyframe(TaggedHolder taggedHolder, Object obj) {
        super(Collections.emptyList());
        setHolder(taggedHolder);
        this.value = obj;
    }

    @Override
    public final Object getValueAtTime(Keyframe keyframe, float f) {
        return getCurrentValue();
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getCurrentValue() {
        Object obj = this.value;
        TaggedHolder taggedHolder = this.holder;
        float f = this.progress;
        return taggedHolder.applyParams(0.0f, 0.0f, obj, obj, f, f, f);
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final void initialize() {
        if (this.holder != null) {
            super.initialize();
        }
    }
}
