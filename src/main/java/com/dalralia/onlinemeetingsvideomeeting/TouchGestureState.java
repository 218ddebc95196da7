/*
 * Mutable holder for one touch gesture's values, with a hashCode over some of them; equals is not
 * overridden.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PointF;

public final class TouchGestureState {
    public boolean active;
    public float scale;
    public String key;
    public String label;
    public int count;
    public int index;
    public float velocity;
    public int pointerId;
    public float pressure;
    public float offset;
    public int flags;
    public PointF startPoint;
    public PointF endPoint;

    @Override
    public int hashCode() {
        // key must be non-null. Only key, label, scale, count, index, velocity and pointerId feed
        // the hash.
        int result = (int) (ViewVisibilityUtils.hashCombine(key.hashCode() * 31, 31, label) + scale) * 31;
        int combined = (ValueFormatUtils.minusOne(count) + result) * 31 + index;
        long bits = Float.floatToRawIntBits(velocity);
        return (combined * 31 + (int) (bits ^ bits >>> 32)) * 31 + pointerId;
    }

}
