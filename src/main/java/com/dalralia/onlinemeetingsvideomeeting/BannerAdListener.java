/*
 * Listens to one banner ad's load, failure and click events and routes each to the screen given by
 * position. A successful load puts that screen's ad view into the container. A failure may swap in
 * the screen's more-app banner. A click starts a fresh load through the screen's loadBannerAd with
 * a screen-specific ad unit ID. All fields are fixed at construction, so one listener serves one
 * screen and one container.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.Objects;

public final class BannerAdListener extends AdListener {

    /**
     * Selects the screen this listener serves: 0 is Create_Activity, 1 JoinActivity, 2
     * LanguageActivity, 3 MainActivity, 4 Share_Cord_Activity, and any other value SplashActivity.
     * The target must be an instance of that class, or the casts below throw ClassCastException.
     */
    public final int position;
    public final LinearLayout adContainer;
    public final Context context;

    public final BaseActivity target;

    public BannerAdListener(BaseActivity target, LinearLayout linearLayout, Context context, int position) {
        this.position = position;
        this.target = target;
        this.adContainer = linearLayout;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BaseActivity target = this.target;
        // Only positions 0, 1 and 4 have a fallback; 2, 3 and any other position leave the
        // container as it was.
        switch (position) {
            case 0:
                boolean z = SplashActivity.splashShown;
                Objects.toString(loadAdError);
                // The fallback needs MeetingHelper2.noFlagSix to equal exactly "yes" and the
                // more-app list to be non-empty. The null check on the list comes first, so size()
                // is never called on null.
                if (MeetingHelper2.noFlagSix.equals("yes") && com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet.moreapp_list_meet != null && com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                    ((Create_Activity) target).showMoreAppBanner();
                    return;
                }
                return;
            case 1:
                boolean z2 = SplashActivity.splashShown;
                Objects.toString(loadAdError);
                if (MeetingHelper2.noFlagSix.equals("yes") && com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet.moreapp_list_meet != null && com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                    ((JoinActivity) target).showMoreAppBanner();
                    return;
                }
                return;
            case 2:
                Objects.toString(loadAdError);
                return;
            case 3:
                Objects.toString(loadAdError);
                return;
            case 4:
                boolean z3 = SplashActivity.splashShown;
                Objects.toString(loadAdError);
                if (MeetingHelper2.noFlagSix.equals("yes") && com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet.moreapp_list_meet != null && com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                    ((Share_Cord_Activity) target).showMoreAppBanner();
                    return;
                }
                return;
            default:
                Objects.toString(loadAdError);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        BaseActivity target = this.target;
        switch (position) {
            case 0:
                boolean z = SplashActivity.splashShown;
                LinearLayout linearLayout = adContainer;
                // Clearing first keeps the container at one banner, so a repeated load replaces
                // the old view instead of stacking a second one beside it.
                linearLayout.removeAllViews();
                linearLayout.addView(((Create_Activity) target).adView);
                return;
            case 1:
                boolean z2 = SplashActivity.splashShown;
                LinearLayout linearLayout2 = adContainer;
                linearLayout2.removeAllViews();
                linearLayout2.addView(((JoinActivity) target).adView);
                return;
            case 2:
                LinearLayout linearLayout3 = adContainer;
                linearLayout3.removeAllViews();
                linearLayout3.addView(((LanguageActivity) target).adView);
                return;
            case 3:
                LinearLayout linearLayout4 = adContainer;
                linearLayout4.removeAllViews();
                linearLayout4.addView(((MainActivity) target).adView);
                return;
            case 4:
                boolean z3 = SplashActivity.splashShown;
                LinearLayout linearLayout5 = adContainer;
                linearLayout5.removeAllViews();
                // Share_Cord_Activity keeps its banner in a field named bannerAdView rather than
                // adView.
                linearLayout5.addView(((Share_Cord_Activity) target).bannerAdView);
                return;
            default:
                LinearLayout linearLayout6 = adContainer;
                linearLayout6.removeAllViews();
                linearLayout6.addView(((SplashActivity) target).adView);
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        Context context = this.context;
        BaseActivity target = this.target;
        LinearLayout linearLayout = adContainer;
        String adUnitId;
        // Each screen reloads with its own ad unit ID: 0 uses adUnitIdNine, 1 adUnitIdSeven, 2
        // adUnitIdSix, 3 adUnitIdFive, 4 adUnitIdFour and any other position adUnitIdThirteen. The
        // same container is passed, so the next successful load fills it again.
        switch (position) {
            case 0:
                super.onAdClicked();
                boolean z = SplashActivity.splashShown;
                adUnitId = MeetingHelper2.adUnitIdNine;
                ((Create_Activity) target).loadBannerAd((Create_Activity) context, adUnitId, linearLayout);
                return;
            case 1:
                super.onAdClicked();
                boolean z2 = SplashActivity.splashShown;
                adUnitId = MeetingHelper2.adUnitIdSeven;
                ((JoinActivity) target).loadBannerAd((JoinActivity) context, adUnitId, linearLayout);
                return;
            case 2:
                super.onAdClicked();
                adUnitId = MeetingHelper2.adUnitIdSix;
                ((LanguageActivity) target).loadBannerAd((LanguageActivity) context, adUnitId, linearLayout);
                return;
            case 3:
                super.onAdClicked();
                adUnitId = MeetingHelper2.adUnitIdFive;
                ((MainActivity) target).loadBannerAd((MainActivity) context, adUnitId, linearLayout);
                return;
            case 4:
                super.onAdClicked();
                boolean z3 = SplashActivity.splashShown;
                adUnitId = MeetingHelper2.adUnitIdFour;
                ((Share_Cord_Activity) target).loadBannerAd((Share_Cord_Activity) context, adUnitId, linearLayout);
                return;
            default:
                super.onAdClicked();
                adUnitId = MeetingHelper2.adUnitIdThirteen;
                ((SplashActivity) target).loadBannerAd(context, adUnitId, linearLayout);
                return;
        }
    }
}
