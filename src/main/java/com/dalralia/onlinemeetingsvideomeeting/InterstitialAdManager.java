/*
 * Holds the app-wide interstitial state in static fields and decides when to load or show an ad.
 * loadInterstitial starts an AdMob load whose InterstitialLoadCallback stores the result in
 * interstitialAd, and showInterstitial shows that ad or, if none is ready and the network is up,
 * requests one. The callbacks update isShowingAd, canLoad, adMode and isCoolingDown, so decisions
 * here depend on what earlier loads and shows did.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAdManager {

    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static boolean isShowingAd;
    public static boolean canLoad;
    public static int disabledMode = 1;
    public static int adMode = 0;
    public static int skipCounter = 0;
    public static int skipThreshold = 1;
    public static boolean isCoolingDown = false;
    public static int cooldownMillis = 20000;

    public static void loadInterstitial(BaseActivity context, String routeid) {
        if (MainApplication.isPurchase) return;

        // flagSet is raised before the adMode check, so it is set even when no load follows.
        MeetingHelper2.flagSet = true;

        if (adMode == disabledMode) return;

        Bundle extras = new Bundle();
        // The rating string reaches AdMob as a network extra on the request.
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        InterstitialLoadCallback callback = new InterstitialLoadCallback(context, routeid);
        InterstitialAd.load(context, routeid, adRequest, callback);
    }

    /** Shows the loaded interstitial (respects cooldown/skip logic). */
    public static void showInterstitial(BaseActivity activity, String routeid) {
        // Conditions to block ad
        if (MainApplication.isPurchase || adMode == disabledMode) return;

        // While an ad is showing or cooling down, each call increments skipCounter; with
        // skipThreshold 1 the first blocked call reaches 1 and the second reaches 2, which exceeds
        // it and shows a cached ad once the cooldown has ended.
        if (isShowingAd || isCoolingDown) {
            // Skip counter mode
            skipCounter++;
            if (interstitialAd != null) {
                if (!isCoolingDown && skipCounter > skipThreshold) {
                    if (adMode != disabledMode) {
                        skipCounter = 0;
                        interstitialAd.show(activity);
                    }
                }
            } else {
                if (!isCoolingDown && skipCounter > skipThreshold) {
                    if (adMode != disabledMode) {
                        skipCounter = 0;
                    }
                }
                // A load is requested only with an active, connected network and canLoad true.
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected() && canLoad) {
                    loadInterstitial(activity, routeid);
                }
            }
        } else {
            // Normal mode
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            } else {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected() && canLoad) {
                    loadInterstitial(activity, routeid);
                }
            }
        }
    }
}
