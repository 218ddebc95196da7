package com.facebook.internal;

import org.json.JSONArray;

/**
 * App settings fetched from the server: OooO0oO says whether codeless event tracking is on,
 * OooOOO0 lists the sensitive parameters to filter out of events (null when none).
 */
public final class OooOo0 {
    public final boolean OooO0oO;
    public final JSONArray OooOOO0;

    public OooOo0(boolean codelessEventsEnabled, JSONArray sensitiveParams) {
        this.OooO0oO = codelessEventsEnabled;
        this.OooOOO0 = sensitiveParams;
    }
}
