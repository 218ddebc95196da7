package com.google.android.material.color.utilities;

/**
 * A colour defined by a palette and a tone chosen per scheme. Part of Material's colour utilities
 * (Material 1.9 and later), absent from the served Material 1.2.1; here only the two lookups of a
 * fixed colour that the app calls.
 */
public final class DynamicColor {
    private DynamicColor() {
    }

    /** The palette of a colour made from a fixed palette: the same palette for every scheme. */
    public static TonalPalette OooO0O0(TonalPalette palette, DynamicScheme scheme) {
        return palette;
    }

    /** The tone of a colour made from a fixed ARGB value: that colour's tone for every scheme. */
    public static Double OooO00o(Hct hct, DynamicScheme scheme) {
        return hct.getTone();
    }
}
