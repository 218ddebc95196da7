package com.facebook;

/**
 * User settings: automatic app-event logging is on only once the SDK is initialized.
 */
public final class OoooO {
    private OoooO() {
    }

    public static boolean OooO0OO() {
        return OooOoO0.OooOOOO_2.get();
    }
}
