/*
 * Counts down the interstitial cooldown; ticks do nothing, and when time runs out it clears
 * InterstitialAdManager.isCoolingDown so interstitials may show again.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.CountDownTimer;

/** Cooldown timer for interstitials. */
public final class AdCooldownTimer extends CountDownTimer {

    public  AdCooldownTimer(long mills, long interval) {
        super(mills, interval);
    }

    @Override public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        InterstitialAdManager.isCoolingDown = false;
    }
}
