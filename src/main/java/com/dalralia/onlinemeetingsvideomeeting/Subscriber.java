package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer that owns animations: added animations are advanced with the layer.
 */
public class Subscriber {
    public final List<AnimatedValue> animations = new ArrayList<>();

    public void addAnimation(AnimatedValue animation) {
        if (animation == null) {
            return;
        }
        animations.add(animation);
    }
}
