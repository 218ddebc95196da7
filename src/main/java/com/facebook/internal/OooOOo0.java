package com.facebook.internal;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Feature switches. A feature is on only when the server settings turned it on; none are fetched
 * here, so all start off.
 */
public final class OooOOo0 {
    public static final Set<OooOOOO> enabled = Collections.synchronizedSet(EnumSet.noneOf(OooOOOO.class));

    private OooOOo0() {
    }

    public static boolean OooO0O0(OooOOOO feature) {
        return enabled.contains(feature);
    }
}
