/*
 * Holds the changing state of one touch gesture: the active, secondary and last pointer ids, a
 * velocity and its tracker, and a two-value fling range.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.view.VelocityTracker;

public final class GestureState {
    public final Context context;
    public final ProxyHolder callback;
    public int activePointerId = -1;
    public int secondaryPointerId = -1;
    public float velocity;
    public VelocityTracker velocityTracker;
    public int lastPointerId = -1;
    public final int[] flingRange = {Integer.MAX_VALUE, 0};

    public GestureState(Context context, ProxyHolder callback) {
        this.context = context;
        this.callback = callback;
    }
}
