// Stand-in for Google Mobile Ads' native ad mapper, which is not served here: it only holds the
// assets copied into it.
package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Keeps each asset set on it in a private field; this stub has no getters, unlike the public
 * mapper, so nothing can read the values back.
 */
public class UnifiedNativeAdMapper {
    private String headline;
    private List images;
    private String body;
    private Object icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private Object mediaContent;
    private Object extras;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** setMediaContent. */
    public void zzd(Object mediaContent) {
        this.mediaContent = mediaContent;
    }

    /** setExtras. */
    public void zze(Object extras) {
        this.extras = extras;
    }

    public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }
}
