// Stand-in for Google Mobile Ads' mediation native listener, which is not served here; no ad is
// ever loaded, so only the failure callback is reached in practice.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbft;

public interface MediationNativeListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError error);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdImpression(AbstractAdViewAdapter adapter);

    /** onAdLoaded for a custom template ad. */
    void zzd(AbstractAdViewAdapter adapter, zzbft customAd);

    /** onCustomClick on an asset of a custom template ad. */
    void zze(AbstractAdViewAdapter adapter, zzbft customAd, String assetName);
}
