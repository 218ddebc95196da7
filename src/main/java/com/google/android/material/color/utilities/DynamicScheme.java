package com.google.android.material.color.utilities;

/**
 * A colour scheme that dynamic colours are resolved against. Part of Material's colour utilities
 * (Material 1.9 and later), absent from the served Material 1.2.1; the app's calls only pass it
 * along, so no member is needed.
 */
public class DynamicScheme {
}
