package com.facebook.internal;

/**
 * Told whether a feature is enabled.
 */
public interface OooOOO {
    void OooO00o(boolean enabled);
}
