package com.facebook.internal;

import com.facebook.OooO0OO;

/**
 * Holder of the shared SDK logger.
 */
public final class OooOoOO {
    public static final OooO0OO OooO0OO = new OooO0OO();

    private OooOoOO() {
    }
}
