/*
 * Holds the given configuration alongside a new, empty HashMap cache whose keys and values are
 * arbitrary objects.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import java.util.HashMap;

public final class ResourceRegistry {

    public final HashMap<Object, Object> cache;
    public final AppConfig config;

    public ResourceRegistry(Context context, AppConfig config) {
        this.config = config;
        this.cache = new HashMap<>();
    }
}
