/*
 * Renders a loaded AdMob native ad into UninstallActivity. On load it hides the activity's
 * spaceText and inflates the google_native layout. It then registers the icon, headline, body,
 * media and call-to-action views on the NativeAdView and fills them from the ad. Finally it binds
 * the ad and swaps the result into activity.adPlaceholder. Media height is derived from
 * activity.screenHeight.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;

public final class NativeAdViewBinder implements NativeAd.OnNativeAdLoadedListener {
    public final UninstallActivity activity;

    public NativeAdViewBinder(UninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        boolean splashShown = SplashActivity.splashShown;
        activity.spaceText.setVisibility(View.GONE);
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null parent the root's own layout attributes are not applied; it gets params when
        // added to adPlaceholder.
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.google_native, null);

        NativeAdView adView2 = adView.findViewById(R.id.native_ads);
        adView2.setIconView(adView2.findViewById(R.id.appinstall_app_icon));
        adView2.setHeadlineView(adView2.findViewById(R.id.appinstall_headline1));
        adView2.setBodyView(adView2.findViewById(R.id.appinstall_body));

        MediaView mediaView = adView2.findViewById(R.id.ad_media);

        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // One fifth of screen height, at least 300 px: 2000 gives 400, while 1200 gives 240, so
        // 300 is used.
        int height = activity.screenHeight / 5;
        if (height > 300) {
            params.height = height;
        } else {
            params.height = 300;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        adView2.setMediaView(mediaView);

        adView2.setCallToActionView(adView2.findViewById(R.id.appinstall_call_to_action));
        // A missing icon uses GONE to collapse its space, while missing body or call-to-action
        // text below uses INVISIBLE and keeps its layout space.
        if (nativeAd.getIcon() == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView2.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView)adView2.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView2.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView2.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView)adView2.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Bound only after every asset view is registered and filled, so the SDK attaches to the
        // final views.
        adView2.setNativeAd(nativeAd);

        // Clearing first means a later load replaces the previous ad instead of stacking another.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
