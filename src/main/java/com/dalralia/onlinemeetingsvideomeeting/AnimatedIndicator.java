package com.dalralia.onlinemeetingsvideomeeting;

import android.animation.ValueAnimator;

/**
 * An indicator that fades in and out: animationState is 0 hidden, 1 fading in, 2 shown and
 * 3 fading out; animator runs the fade.
 */
public final class AnimatedIndicator {
    public final ValueAnimator animator;
    public int animationState;

    public AnimatedIndicator(ValueAnimator animator) {
        this.animator = animator;
    }
}
