// Stand-in for Google Mobile Ads' listener told when a unified native ad has loaded; not served here.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
