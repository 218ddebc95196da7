/*
 * When a native ad finishes loading, it hides spaceText and inflates a fresh ad layout. It binds
 * the ad's icon, headline, body, call to action and media to that layout's views and sizes the
 * media area from the activity's screen height. The result then replaces whatever the
 * ThankYouActivity's ad placeholder held.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final ThankYouActivity activity;

    public NativeAdBinder(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        boolean splashShown = SplashActivity.splashShown;
        activity.spaceText.setVisibility(View.GONE);
        // Inflated with no parent, so the root stays unattached until it is added to the
        // placeholder.
        View inflate = activity.getLayoutInflater().inflate(R.layout.google_native, null);

        NativeAdView nativeAdView = inflate.findViewById(R.id.native_ads);

        activity.getClass();
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline1));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // The media height is a fifth of the screen height but at least 300 px; for example, 2400
        // gives 480, while 1200 gives 240, which is raised to 300.
        int height = activity.screenHeight / 5;
        if (height > 300) {
            layoutParams.height = height;
        } else {
            layoutParams.height = 300;
        }
        // -1 is MATCH_PARENT, so the media fills the ad's width.
        layoutParams.width = -1;
        mediaView.setLayoutParams(layoutParams);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));


        // A missing icon is hidden with GONE and frees its space, while a missing body or call to
        // action below uses INVISIBLE and keeps its slot.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }


        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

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
        // Called after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);


        // Clearing first keeps a single ad in the placeholder when ads load again.
        activity.adPlaceholder.removeAllViews();

        activity.adPlaceholder.addView(inflate);

    }
}
