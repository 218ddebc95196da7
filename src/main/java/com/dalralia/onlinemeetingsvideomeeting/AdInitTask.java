/*
 * Runs ad startup on whatever thread executes it. Any mode other than 0 initializes the Mobile Ads
 * SDK and, when MeetingHelper2.noFlagThree is exactly "yes", posts a mode-0 instance to the UI
 * thread. That instance requests a rewarded ad unless MainActivity.rewardedAd already holds one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;

public final class AdInitTask implements Runnable {
    public final MainActivity activity;
    public final int mode;
    public AdInitTask(MainActivity _activity, int _mode) {
        this.mode = _mode;
        this.activity = _activity;
    }
    @Override
    public final void run() {
        MainActivity _activity = this.activity;
        // Mode 0 loads a rewarded ad; every other value runs SDK initialization.
        switch (mode) {
            case 0:
                if (MainActivity.rewardedAd == null) {
                    MainActivity.rewardedAdLoading = true;
                    RewardedAd.load(_activity, MeetingHelper2.adUnitIdTwelve, new AdRequest.Builder().build(), new RewardedAdLoader());
                }
                return;
            default:
                MobileAds.initialize(_activity, new AdInitListener2());
                if (MeetingHelper2.noFlagThree.matches("yes")) {
                    (_activity).runOnUiThread(new AdInitTask(_activity, 0));
                }
                return;
        }
    }
}
