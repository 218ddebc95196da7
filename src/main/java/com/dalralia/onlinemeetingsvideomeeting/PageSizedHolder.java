package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Adds nothing to LruCache beyond a public constructor taking maxSize.
 */
public final class PageSizedHolder extends android.util.LruCache {
    public PageSizedHolder(int maxSize) {
        super(maxSize);
    }
}
