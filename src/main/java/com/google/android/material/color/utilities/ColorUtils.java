/*
 * Converts packed ARGB ints to CIE XYZ and L*a*b* without keeping any state: xyzFromArgb
 * linearizes each channel to 0–100 and applies the matrix, lstarFromArgb uses only the resulting
 * Y, and labFromArgb scales all three by the white point before labF.
 */
package com.google.android.material.color.utilities;

/**
 * sRGB to CIE XYZ and L*a*b* conversions (D65 white point), as Material's colour utilities do
 * them.
 */
final class ColorUtils {
    /**
     * Rows give X, Y and Z; the middle row sums to 1.0, so white (all channels 100) has Y = 100.
     */
    private static final double[][] SRGB_TO_XYZ = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478},
    };
    /**
     * XYZ of white from the matrix, so white's ratios are 1 and its L* is 100.
     */
    private static final double[] WHITE_POINT_D65 = {95.047, 100.0, 108.883};

    private ColorUtils() {
    }

    /** L* of the colour: 116 f(Y / 100) - 16. */
    static double lstarFromArgb(int argb) {
        double y = xyzFromArgb(argb)[1];
        return 116.0 * labF(y / 100.0) - 16.0;
    }

    /** The colour in L*a*b*. */
    static double[] labFromArgb(int argb) {
        double[] xyz = xyzFromArgb(argb);
        double fx = labF(xyz[0] / WHITE_POINT_D65[0]);
        double fy = labF(xyz[1] / WHITE_POINT_D65[1]);
        double fz = labF(xyz[2] / WHITE_POINT_D65[2]);
        return new double[] {116.0 * fy - 16, 500.0 * (fx - fy), 200.0 * (fy - fz)};
    }

    private static double[] xyzFromArgb(int argb) {
        // The masks drop the alpha byte, so alpha never affects the result.
        double r = linearized((argb >> 16) & 0xff);
        double g = linearized((argb >> 8) & 0xff);
        double b = linearized(argb & 0xff);
        double[] xyz = new double[3];
        for (int i = 0; i < 3; i++) {
            xyz[i] = SRGB_TO_XYZ[i][0] * r + SRGB_TO_XYZ[i][1] * g + SRGB_TO_XYZ[i][2] * b;
        }
        return xyz;
    }

    /** An 8-bit sRGB component as linear light, 0 to 100. */
    private static double linearized(int component) {
        double normalized = component / 255.0;
        // Dark values take the linear segment: 10/255 ≈ 0.0392 gives 0.0392 / 12.92 * 100 ≈ 0.30.
        if (normalized <= 0.040449936) {
            return normalized / 12.92 * 100.0;
        }
        return Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
    }

    private static double labF(double t) {
        double e = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        // Below e the linear branch applies; labF(0) = 16/116, so black gets L* = 116 * 16/116 -
        // 16 = 0.
        if (t > e) {
            return Math.cbrt(t);
        }
        return (kappa * t + 16) / 116;
    }
}
