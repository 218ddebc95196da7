/*
 * Receives the result of one interstitial load started by InterstitialAdManager, keeping the
 * activity and unit id so the show callback can log and request the next ad.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final BaseActivity activity;
    public final String adUnitId;

    public InterstitialLoadCallback(BaseActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the slot is cleared and canLoad lets showInterstitial retry.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.canLoad = true;
        Objects.toString(loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // canLoad goes false while an ad is held; mode 0 makes the ad's dismissal and show events
        // drive the cooldown and reloading.
        InterstitialAdManager.canLoad = false;
        InterstitialAdManager.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback( this, 0));
    }

}
