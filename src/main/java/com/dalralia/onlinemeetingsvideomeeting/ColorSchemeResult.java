package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The settings a color scheme was built from.
 */
public final class ColorSchemeResult {
}
