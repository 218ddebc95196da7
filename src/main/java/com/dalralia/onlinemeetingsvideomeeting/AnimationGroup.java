package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * Animations started together: listener hears the first start and, once every item has ended,
 * the end; running is cleared then.
 */
public final class AnimationGroup {
    public final ArrayList items = new ArrayList();
    public AnimatorEndAdapter listener;
    public boolean running;
}
