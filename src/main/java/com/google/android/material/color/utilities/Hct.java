package com.google.android.material.color.utilities;

/**
 * A colour in Material's HCT space (hue, chroma, tone). Part of Material's colour utilities
 * (Material 1.9 and later), which the served Material 1.2.1 lacks; only what the app's callers
 * use is here: the ARGB value and its tone (L*, 0 black to 100 white).
 */
public final class Hct {
    private final int argb;
    private final double tone;

    private Hct(int argb) {
        this.argb = argb;
        this.tone = ColorUtils.lstarFromArgb(argb);
    }

    public static Hct fromInt(int argb) {
        return new Hct(argb);
    }

    public double getTone() {
        return tone;
    }

    public int toInt() {
        return argb;
    }
}
