// Stand-in for Google Mobile Ads' internal service locator com.google.android.gms.ads.internal.zzv,
// which is not served here; only its clock is used.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzv {
    private zzv() {
    }

    /** The wall clock. */
    public static Clock zzC() {
        return DefaultClock.getInstance();
    }
}
