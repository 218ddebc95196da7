/*
 * Adapts ad-view callbacks for a mediation banner: each AdListener and AppEventListener callback
 * it receives is forwarded to the stored MediationBannerListener, always passing the stored
 * adapter as the source. Both references are fixed at construction and are not null-checked, so a
 * null listener only fails when the first event arrives.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class AdListenerForwarder extends AdListener implements AppEventListener, zza {
    public final MediationBannerListener bannerListener;
    public final AbstractAdViewAdapter mediationAdapter;

    public AdListenerForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        super();
        this.mediationAdapter = abstractAdViewAdapter;
        this.bannerListener = mediationBannerListener;
    }

    public final void onAdClicked() {
        this.bannerListener.onAdClicked(this.mediationAdapter);
    }

    public final void onAdClosed() {
        this.bannerListener.onAdClosed(this.mediationAdapter);
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.bannerListener.onAdFailedToLoad(this.mediationAdapter, loadAdError);
    }

    public final void onAdLoaded() {
        this.bannerListener.onAdLoaded(this.mediationAdapter);
    }

    public final void onAdOpened() {
        this.bannerListener.onAdOpened(this.mediationAdapter);
    }

    /**
     * Passes the app event's name and data strings through unchanged, in the same order, to the
     * listener's zzb method.
     */
    public final void onAppEvent(String s, String s2) {
        this.bannerListener.zzb(this.mediationAdapter, s, s2);
    }
}
