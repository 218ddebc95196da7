package com.google.android.material.color.utilities;

/**
 * The tones of one hue and chroma, a palette a dynamic colour is taken from. Part of Material's
 * colour utilities (Material 1.9 and later), absent from the served Material 1.2.1; the app only
 * passes palettes through (DynamicColor.OooO0O0), so no member is needed.
 */
public final class TonalPalette {
}
