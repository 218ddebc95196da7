package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Held by the one-to-one call screen; the screen uses nothing of it.
 */
public final class StoryHelper {
}
