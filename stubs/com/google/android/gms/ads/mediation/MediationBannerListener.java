// Stand-in for Google Mobile Ads' mediation banner listener, which is not served here; no ad is
// ever loaded, so only the failure callback is reached in practice.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError error);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);

    /** onAppEvent. */
    void zzb(AbstractAdViewAdapter adapter, String name, String data);
}
