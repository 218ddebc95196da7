package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * A keyframe-animated value; its listeners are told when the value changes.
 */
public class AnimatedValue {
    public final ArrayList<DrawableCallback> listeners = new ArrayList<>();

    /** The current value of the animation. */
    public float value;

    public float getFloatValue() {
        return value;
    }

    public void addListener(DrawableCallback listener) {
        listeners.add(listener);
    }
}
