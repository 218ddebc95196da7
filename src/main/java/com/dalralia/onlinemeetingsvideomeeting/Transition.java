/*
 * Holds a transition's mode, duration and optional interpolator, plus a mutable progress value
 * that callers set.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Transition {

    public final long duration;
    public final Interpolator interpolator;

    public final int mode;
    public float progress;

    public Transition(int i, Interpolator interpolator2, long j) {
        this.mode = i;
        this.interpolator = interpolator2;
        this.duration = j;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * Maps the raw progress through the interpolator, or returns it unchanged when none is set;
     * for example, 0.5 stays 0.5.
     */
    public float getInterpolatedProgress() {
        TimeInterpolator interpolator2 = this.interpolator;
        return interpolator2 != null ? interpolator2.getInterpolation(this.progress) : this.progress;
    }

    public int getMode() {
        return this.mode;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
