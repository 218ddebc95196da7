/*
 * Callback the ads SDK runs once its initialization is complete; it holds the splash it was built
 * for and passes that activity's banner container to its banner loader.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Once the ads SDK is ready, the splash loads its banner (remote id "google_banner_splash").
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public AdInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // A splash that is already finishing gets no banner load.
        if (!activity.isFinishing()) {
            activity.loadBannerAd(activity, MeetingHelper2.adUnitIdThirteen, activity.llbanner);
        }
    }
}
