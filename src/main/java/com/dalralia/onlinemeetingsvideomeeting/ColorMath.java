package com.dalralia.onlinemeetingsvideomeeting;

/** Colour-space conversion used by RtcStatsAnalyzer.labToArgb. */
public final class ColorMath {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}
    };

    private ColorMath() {
    }

    /** XYZ on the 0-100 scale (D65) to an opaque sRGB colour; channels are clamped to 0..255. */
    public static int xyzToArgb(float x, float y, float z) {
        int[] channels = new int[3];
        for (int i = 0; i < 3; i++) {
            double linear = XYZ_TO_SRGB[i][0] * x + XYZ_TO_SRGB[i][1] * y + XYZ_TO_SRGB[i][2] * z;
            channels[i] = delinearize(linear);
        }
        return 0xFF000000 | (channels[0] << 16) | (channels[1] << 8) | channels[2];
    }

    // Inverse of the sRGB transfer curve, from linear 0-100 to an 8-bit channel.
    private static int delinearize(double linear) {
        double normalized = linear / 100.0;
        double encoded = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }
}
