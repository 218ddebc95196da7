package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A trim-path shape as parsed: whether it is shown, how it trims several paths (mode), and the
 * start, end and offset values, each made into an animation when the shape is drawn.
 */
public final class GroupSpec {
    public final boolean enabled;
    public final int mode;
    public final AnimationSpec first;
    public final AnimationSpec second;
    public final AnimationSpec third;

    public GroupSpec(boolean enabled, int mode, AnimationSpec first, AnimationSpec second, AnimationSpec third) {
        this.enabled = enabled;
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** A parsed value that can be animated. */
    public interface AnimationSpec {
        AnimatedValue createAnimation();
    }
}
