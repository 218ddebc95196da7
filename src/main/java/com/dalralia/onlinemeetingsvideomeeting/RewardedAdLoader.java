/*
 * Records the result of a rewarded ad load in MainActivity's static fields: the ad on success,
 * null on failure. Both outcomes clear rewardedAdLoading.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure also drops any ad stored earlier, so rewardedAd never keeps an older ad after
        // this callback.
        MainActivity.rewardedAd = null;
        MainActivity.rewardedAdLoading = false;
        boolean splashShown = SplashActivity.splashShown;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        MainActivity.rewardedAd = ad;
        MainActivity.rewardedAdLoading = false;
        boolean splashShown = SplashActivity.splashShown;
    }
}
