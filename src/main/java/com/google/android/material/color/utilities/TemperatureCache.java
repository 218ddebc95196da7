package com.google.android.material.color.utilities;

import java.util.HashMap;
import java.util.Map;

/**
 * Colour temperatures (warm positive, cool negative) around an input colour, each computed once.
 * Part of Material's colour utilities (Material 1.9 and later), absent from the served Material
 * 1.2.1; only the members the app calls are here.
 */
public final class TemperatureCache {
    public final Hct input;
    public final Map<Hct, Double> tempsByHct = new HashMap<>();

    public TemperatureCache(Hct input) {
        this.input = input;
    }

    /**
     * The sort key used to order colours by temperature: the colour's temperature, computed on
     * first use and kept in the cache.
     */
    public static Double OooO00o(TemperatureCache cache, Hct hct) {
        return cache.tempsByHct.computeIfAbsent(hct, TemperatureCache::rawTemperature);
    }

    /**
     * Temperature from L*a*b* hue and chroma: -0.5 + 0.02 * chroma^1.07 * cos(hue - 50 degrees).
     */
    public static double rawTemperature(Hct color) {
        double[] lab = ColorUtils.labFromArgb(color.toInt());
        double hue = sanitizeDegrees(Math.toDegrees(Math.atan2(lab[2], lab[1])));
        double chroma = Math.hypot(lab[1], lab[2]);
        return -0.5 + 0.02 * Math.pow(chroma, 1.07) * Math.cos(Math.toRadians(sanitizeDegrees(hue - 50.0)));
    }

    private static double sanitizeDegrees(double degrees) {
        degrees = degrees % 360.0;
        return degrees < 0 ? degrees + 360.0 : degrees;
    }
}
