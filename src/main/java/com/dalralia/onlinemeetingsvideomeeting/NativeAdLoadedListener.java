/*
 * Shows a loaded native ad on the main screen. If the activity is already destroyed, the ad is
 * destroyed and nothing is shown. Otherwise the ad layout is inflated, and its icon, headline,
 * body, media and call-to-action views are registered and filled. The result then replaces
 * whatever the ad container held. Missing optional assets hide their views rather than leaving
 * stale content.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the exit sheet's ad slot of the main screen with a native ad once one has loaded (the
 * same layout and rules as the thank-you screen's NativeAdBinder).
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad can arrive after the screen is gone; destroying it then frees its resources and
        // avoids touching views of a dead activity.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The placeholder text is hidden only once a real ad is ready to show.
        activity.spaceText.setVisibility(View.GONE);
        View inflate = activity.getLayoutInflater().inflate(R.layout.google_native, null);
        NativeAdView nativeAdView = inflate.findViewById(R.id.native_ads);
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline1));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        // With a 2400 px tall screen the media is 480 px tall; at 1200 px the 240 px share is
        // raised to 300.
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // A fifth of the screen height, at least 300 px, across the full width.
        layoutParams.height = Math.max(activity.screenHeight / 5, 300);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));

        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing icon collapses its space with GONE, but a missing body or call to action uses
        // INVISIBLE so the layout keeps its size.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The ad is bound only after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);

        // Clearing first keeps just one ad in the container if this listener runs again.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(inflate);
    }
}
