/*
 * Mutable x and y scale pair that defaults to 1 on both axes; toString gives "2.0x1.5" for x 2 and
 * y 1.5.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ScaleFactor {
    public float x;
    public float y;

    public ScaleFactor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.x);
        sb.append('x');
        sb.append(this.y);
        return sb.toString();
    }
}
