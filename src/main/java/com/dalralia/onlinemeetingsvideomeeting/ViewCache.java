package com.dalralia.onlinemeetingsvideomeeting;

import java.util.WeakHashMap;

/**
 * Per-view state kept while the view lives (for example its pending property animators).
 */
public final class ViewCache {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCache() {
    }
}
