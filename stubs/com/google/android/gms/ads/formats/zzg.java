// Stand-in for Google Mobile Ads' custom template ad click listener; not served here.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbft;

public interface zzg {
    void zzb(zzbft customAd, String assetName);
}
