package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Adds nothing to ThemedBase, and being final it cannot be extended.
 */
public final class ThemedLayout extends ThemedBase {
}
