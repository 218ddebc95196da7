/*
 * Interpolates ARGB colours one channel at a time. Alpha is blended linearly; red, green and blue
 * go through lerpChannel's gamma path. The results are then rounded and packed back together.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Blends two ARGB colours in linear light (sRGB decoded with gamma 2.2), which avoids the dark
 * midpoints of blending the encoded values.
 */
public final class ColorEvaluator {
    private ColorEvaluator() {
    }

    public static int evaluateInt(float fraction, int startColor, int endColor) {
        // Equal colours come back as they are, with no pow calls and no rounding drift.
        if (startColor == endColor) {
            return startColor;
        }
        // The unsigned shift keeps alpha in 0..255 even when the top bit is set.
        float alpha = lerpChannel(startColor >>> 24, endColor >>> 24, fraction, false);
        float red = lerpChannel((startColor >> 16) & 0xff, (endColor >> 16) & 0xff, fraction, true);
        float green = lerpChannel((startColor >> 8) & 0xff, (endColor >> 8) & 0xff, fraction, true);
        float blue = lerpChannel(startColor & 0xff, endColor & 0xff, fraction, true);
        return Math.round(alpha) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
    }

    private static float lerpChannel(int start, int end, float fraction, boolean gamma) {
        if (!gamma) {
            return start + fraction * (end - start);
        }
        double linearStart = Math.pow(start / 255.0, 2.2);
        double linearEnd = Math.pow(end / 255.0, 2.2);
        // Example: black to white at 0.5 gives linear 0.5, which re-encodes as 0.5^(1/2.2)·255 ≈
        // 186 rather than 128.
        return (float) (Math.pow(linearStart + fraction * (linearEnd - linearStart), 1 / 2.2) * 255.0);
    }
}
