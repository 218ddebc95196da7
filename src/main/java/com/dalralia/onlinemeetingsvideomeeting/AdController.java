package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.Context;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad of the splash. Building a controller loads one ad for the splash's ad unit
 * (MeetingHelper2.adUnitIdTwo, remote value "google_splash"); the splash shows it through
 * showAdIfAvailable1 when its countdown ends, and AdFullScreenCallback (mode 1) moves on to the
 * next screen when the ad closes or fails. All state is static because the splash, the
 * remote-config loader and the ad callbacks share one controller.
 */
public class AdController {
    public static AdController currentController;
    // The splash that built the controller; cleared when the splash is left.
    public static Activity currentActivity;
    // True once an ad was loaded for the current controller.
    public static boolean controllerReady;
    public static AppOpenAd appOpenAd;
    public static boolean isShowingAd;
    // Set when the splash has moved on, so a late ad is not shown.
    public static boolean splashFinished;
    // Remote config asked for an update prompt; the update dialog then comes before the ad.
    public static boolean updateNow;
    public static boolean updateDialogOpen;
    // An app-open ad was already shown in this process.
    public static boolean adAlreadyShown;
    // Set for purchasers: no app-open ad is loaded or shown.
    public static boolean adDisabled;

    public AdController(MainApplication application, Activity activity) {
        currentController = this;
        currentActivity = activity;
        adDisabled = MainApplication.isPurchase;
        if (!adDisabled) {
            loadAd(activity != null ? activity : application);
        }
    }

    private void loadAd(Context context) {
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, MeetingHelper2.adUnitIdTwo, request, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                controllerReady = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenAd = null;
                controllerReady = false;
            }
        });
    }

    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Shows the loaded ad over the splash. Without an ad (or while one is showing, or after the
     * splash finished) the splash goes straight on to the next screen.
     */
    public static void showAdIfAvailable1(SplashActivity activity, AdShowCallback callback) {
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable() || splashFinished) {
            intentact(activity);
            return;
        }
        adAlreadyShown = true;
        appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(activity, 1));
        appOpenAd.show(activity);
    }

    /**
     * Leaves the splash for the next screen. The ad callbacks set navigationStarted before calling
     * this, so the flag is cleared first for navigateOnStart to route once.
     */
    public static void intentact(Activity activity) {
        if (activity instanceof SplashActivity && !activity.isFinishing()) {
            SplashActivity.navigationStarted = false;
            SplashActivity.navigateOnStart((SplashActivity) activity);
        }
    }
}
