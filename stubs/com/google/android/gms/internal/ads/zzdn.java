// Stand-in for Google Mobile Ads' internal logger com.google.android.gms.internal.ads.zzdn,
// which is not served here.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdn {
    private zzdn() {
    }

    /** Logs message at info level under tag. */
    public static void zzf(String tag, String message) {
        Log.i(tag, message);
    }
}
