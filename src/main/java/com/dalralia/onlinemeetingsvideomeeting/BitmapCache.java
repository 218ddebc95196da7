/*
 * Holds a shared instance slot and a cache limit of one eighth of the heap, in kilobytes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class BitmapCache {
    public static BitmapCache instance = null;

    public static final int maxCacheSize = ((int)(Runtime.getRuntime().maxMemory() / 1024L)) / 8; // for memory in Kb
}
