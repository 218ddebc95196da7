package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Small cache of interned property names (like Jackson's InternCache): at most MAX_ENTRIES names
 * are kept; when full the cache is cleared and starts over.
 */
public final class NameCache extends ConcurrentHashMap<String, String> {
    private static final long serialVersionUID = 1L;
    private static final int MAX_ENTRIES = 180;

    public static final NameCache instance = new NameCache();

    private NameCache() {
        super(MAX_ENTRIES, 0.8f, 4);
    }

    /** Returns the canonical (String.intern) instance of the name. */
    public String intern(String name) {
        String cached = get(name);
        if (cached != null) {
            return cached;
        }
        if (size() >= MAX_ENTRIES) {
            synchronized (this) {
                if (size() >= MAX_ENTRIES) {
                    clear();
                }
            }
        }
        String interned = name.intern();
        put(interned, interned);
        return interned;
    }
}
