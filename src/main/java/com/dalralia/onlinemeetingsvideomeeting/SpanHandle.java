package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An encoded symbol as a grid of width by height modules, each on or off.
 */
public class SpanHandle {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public SpanHandle(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }
}
