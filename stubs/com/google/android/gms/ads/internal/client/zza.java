// Stand-in for Google Mobile Ads' internal ad click listener, which is not served here.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
