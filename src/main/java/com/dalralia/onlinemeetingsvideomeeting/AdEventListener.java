/*
 * Reacts to native ad events for one of three screens picked by mode: 0 drives MainActivity, 1
 * drives ThankYouActivity, and any other value drives UninstallActivity. host must be an instance
 * of that class, or the casts throw ClassCastException. A click asks the same screen to load
 * another native ad, using that screen's ad unit id from MeetingHelper2. A load failure falls back
 * to the screen's more-apps promotion only when MeetingHelper2.noFlagSeven is "yes" and
 * ConfigManager_Meet.moreapp_list_meet has entries. Only mode 0 sends impressions to analytics.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.fullapp_data;

import java.util.List;
import java.util.Objects;

public final class AdEventListener extends AdListener {
    /**
     * Read in every callback; values other than 0 and 1 all take the UninstallActivity branch.
     */
    public final int mode;
    public final BaseActivity host;

    public AdEventListener(BaseActivity host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAdClicked() {
        BaseActivity host = this.host;
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                boolean splashShown = SplashActivity.splashShown;
                // Each screen has its own ad unit id field: Eight for MainActivity, Eleven for
                // ThankYouActivity and Ten for UninstallActivity.
                String adUnitId = MeetingHelper2.adUnitIdEight;
                boolean exiting = MainActivity.exiting;
                ((MainActivity) host).loadNativeAd(adUnitId);
                return;
            case 1:
                super.onAdClicked();
                adUnitId = MeetingHelper2.adUnitIdEleven;
                ThankYouActivity thankYouActivity = ThankYouActivity.instance;
                ((ThankYouActivity) host).loadNativeAd(adUnitId);
                return;
            default:
                super.onAdClicked();
                splashShown = SplashActivity.splashShown;
                adUnitId = MeetingHelper2.adUnitIdTen;
                UninstallActivity uninstallActivity = UninstallActivity.instance;
                ((UninstallActivity) host).loadNativeAd(adUnitId);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BaseActivity host = this.host;
        switch (this.mode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                boolean splashShown = SplashActivity.splashShown;
                Objects.toString(loadAdError);
                // equals is called on noFlagSeven, so it must be non-null. The match is
                // case-sensitive, so "Yes" does not enable the fallback.
                if (MeetingHelper2.noFlagSeven.equals("yes")) {
                    List<fullapp_data> moreapp_list_meet = ConfigManager_Meet.moreapp_list_meet;
                    // Both null and empty lists skip the fallback; a list with one entry is enough
                    // for populateNativeAd to run.
                    if (moreapp_list_meet != null && moreapp_list_meet.size() > 0) {
                        ((MainActivity) host).populateNativeAd();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                splashShown = SplashActivity.splashShown;
                Objects.toString(loadAdError);
                if (MeetingHelper2.noFlagSeven.equals("yes")) {
                    List<fullapp_data> moreapp_list_meet = ConfigManager_Meet.moreapp_list_meet;
                    if (moreapp_list_meet != null && moreapp_list_meet.size() > 0) {
                        ((ThankYouActivity) host).showMoreAppAd();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                splashShown = SplashActivity.splashShown;
                Objects.toString(loadAdError);
                if (MeetingHelper2.noFlagSeven.equals("yes")) {
                    List<fullapp_data> moreapp_list_meet = ConfigManager_Meet.moreapp_list_meet;
                    if (moreapp_list_meet != null && moreapp_list_meet.size() > 0) {
                        ((UninstallActivity) host).showMoreAppAd();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdImpression() {
        BaseActivity host = this.host;
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance((MainActivity) host);
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "AdMob");
                bundle.putString("ad_format", "Native");
                bundle.putString("ad_source", "AdMob");
                firebaseAnalytics.OooO00o(bundle, "ad_impression");
                return;
            // Impressions on the other two screens only reach the superclass.
            default:
                super.onAdImpression();
                return;
        }
    }
}
