package com.facebook.internal;

/**
 * Switch table of the request-error categories: index = category - 1 (1 login-recoverable,
 * 2 other, 3 transient), value = the case number for that category.
 */
public final class OooOO0 {
    public static final int[] OooO00o = {1, 2, 3};

    private OooOO0() {
    }
}
