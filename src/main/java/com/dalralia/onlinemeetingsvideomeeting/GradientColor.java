package com.dalralia.onlinemeetingsvideomeeting;

/** Gradient stops: positions (0..1) and their colours, index by index. */
public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /** Copies other's stops into this one's arrays, which must be at least as long. */
    public void copyFrom(GradientColor other) {
        System.arraycopy(other.positions, 0, positions, 0, other.positions.length);
        System.arraycopy(other.colors, 0, colors, 0, other.colors.length);
    }
}
