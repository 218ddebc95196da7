package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A fixed value handed back whatever the input (ColorSchemeFunction kind 2); callers read
 * nothing from it.
 */
public final class ColorRole {
}
