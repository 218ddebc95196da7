// Stand-in for Google Mobile Ads' listener told when a custom template ad has loaded; not served here.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbft;

public interface zzf {
    void zzc(zzbft customAd);
}
