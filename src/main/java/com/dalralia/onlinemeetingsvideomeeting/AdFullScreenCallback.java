/*
 * Reacts to full-screen ad events for two kinds of ad, chosen by mode: 0 handles an interstitial
 * whose owner is its InterstitialLoadCallback, and any other value handles an app-open ad whose
 * owner is an Activity. Each callback updates shared static flags in InterstitialAdManager,
 * AdController, MeetingHelper2 and SplashActivity. Dismissal starts the cooldown timer, showing an
 * interstitial requests the next one at once, a failed app-open show calls AdController.intentact,
 * and impressions are logged to Firebase Analytics. The owner is cast without checks, so it must
 * match the mode.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.Objects;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: 0 for an interstitial, anything else for an app-open
     * ad.
     */
    public final int mode;
    public final Object owner;

    public AdFullScreenCallback(Object obj, int i10) {
        super();
        this.mode = i10;
        this.owner = obj;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                InterstitialAdManager.isCoolingDown = true;
                // Further interstitials stay blocked until the timer's onFinish clears the flag;
                // with the initial cooldownMillis of 20000 that is 20 seconds.
                new AdCooldownTimer(InterstitialAdManager.cooldownMillis, 1000L).start();
                return;
            default:
                AdController.appOpenAd = null;
                SplashActivity.wasPaused = false;
                MeetingHelper2.adLoaded = true;
                AdController.isShowingAd = true;
                // String.matches needs the whole string to match, so only exactly "yes" also
                // starts the interstitial cooldown after an app-open ad.
                if (MeetingHelper2.noFlagTwo.matches("yes")) {
                    InterstitialAdManager.isCoolingDown = true;
                    new AdCooldownTimer(InterstitialAdManager.cooldownMillis, 1000L).start();
                }
                // new Handler() binds to the calling thread's Looper; DelayedAction, built with
                // this callback and 0, runs 50 ms later.
                new Handler().postDelayed(new DelayedAction(this, 0), 50L);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                InterstitialAdManager.interstitialAd = null;
                // Dropping the ad and setting canLoad lets showInterstitial request a new one.
                InterstitialAdManager.canLoad = true;
                Objects.toString(adError);
                return;
            default:
                AdController.appOpenAd = null;
                AdController.isShowingAd = false;
                Objects.toString(adError);
                if (!AdController.adDisabled && !SplashActivity.navigationStarted) {
                    // The flag is set before intentact, so a later failure does not call it a
                    // second time.
                    SplashActivity.navigationStarted = true;
                    AdController.intentact((Activity) this.owner);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                // Mode 0 takes its Context from the owning load callback, while the other branch
                // uses the owner Activity; only ad_format differs between the two events.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(((InterstitialLoadCallback) this.owner).activity);
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "AdMob");
                bundle.putString("ad_format", "Interstitial");
                bundle.putString("ad_source", "AdMob");
                firebaseAnalytics.OooO00o(bundle, "ad_impression");
                return;
            default:
                super.onAdImpression();
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance((Activity) this.owner);
                Bundle bundle2 = new Bundle();
                bundle2.putString("ad_platform", "AdMob");
                bundle2.putString("ad_format", "App_Open");
                bundle2.putString("ad_source", "AdMob");
                firebaseAnalytics2.OooO00o(bundle2, "ad_impression");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                InterstitialAdManager.isShowingAd = true;
                int i10 = InterstitialAdManager.adMode;
                // adMode grows by one per shown interstitial; starting from 0 with disabledMode 1,
                // the first show makes them equal, so the load requested next returns early and
                // later showInterstitial calls do nothing.
                InterstitialAdManager.adMode = i10 + 1;
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.owner;
                // interstitialAd still holds the shown ad until this load succeeds or fails.
                InterstitialAdManager.loadInterstitial(interstitialLoadCallback.activity, interstitialLoadCallback.adUnitId);
                return;
            default:
                AdController.isShowingAd = true;
                MeetingHelper2.adLoaded = true;
                // The splash animation is paused only when SplashActivity holds one.
                LottieAnimationView lottieAnimationView = SplashActivity.lotientani;
                if (lottieAnimationView != null) {
                    lottieAnimationView.pauseAnimation();
                    return;
                }
                return;
        }
    }
}
