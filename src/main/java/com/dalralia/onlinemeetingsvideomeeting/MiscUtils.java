package com.dalralia.onlinemeetingsvideomeeting;

/** Small numeric helpers. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Clamps value into 0..255, the range of a colour channel or alpha. */
    public static int clampToByte(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** The value fraction of the way from start to end. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /** The sum of two points as a new point. */
    public static android.graphics.PointF addPoints(android.graphics.PointF a, android.graphics.PointF b) {
        return new android.graphics.PointF(a.x + b.x, a.y + b.y);
    }
}
