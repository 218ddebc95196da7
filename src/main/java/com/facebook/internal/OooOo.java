package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App settings by application id. There is no settings server here, so an id has settings only
 * once they were stored in settings.
 */
public final class OooOo {
    public static final Map<String, OooOo0> settings = new ConcurrentHashMap<>();

    private OooOo() {
    }

    /**
     * The settings of the application id, or null when none are known.
     */
    public static OooOo0 OooO0O0(String applicationId) {
        return applicationId == null ? null : settings.get(applicationId);
    }
}
