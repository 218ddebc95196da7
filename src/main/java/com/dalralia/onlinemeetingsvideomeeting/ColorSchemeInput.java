package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The input ColorSchemeFunction kind 2 accepts and ignores.
 */
public final class ColorSchemeInput {
}
