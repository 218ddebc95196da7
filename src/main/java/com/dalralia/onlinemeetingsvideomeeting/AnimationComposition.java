package com.dalralia.onlinemeetingsvideomeeting;

/** The frame range of an animation, which keyframe frames are measured against, and its parse warnings. */
public final class AnimationComposition {
    public final float startFrame;
    public final float endFrame;

    public AnimationComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** Warnings met while parsing the animation, each kept once. */
    public final java.util.HashSet<String> warnings = new java.util.HashSet<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
