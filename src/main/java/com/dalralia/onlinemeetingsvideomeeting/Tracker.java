package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

/**
 * Purchases-updated listener of the app-wide billing client built at start. That client only
 * checks owned subscriptions (ConnectionCallback); purchase flows run on the purchase screen's
 * own client, so updates reaching this listener need no handling (the interface's defaults).
 * The class also holds the coroutine-context key of the exception handler and logs suggested
 * events predicted for a tapped button.
 */
public final class Tracker implements PurchasesUpdatedListener {
    // Context key under which a coroutine's exception handler is found.
    public static final MarkerInterface KEY = new MarkerInterface() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    /**
     * Logs the predicted event implicitly, with the button text and the features it was predicted
     * from.
     */
    public static void trackPrediction(String predictedEvent, String buttonText, float[] denseFeatures) {
        Bundle params = new Bundle();
        params.putString("_is_suggested_event", "1");
        params.putString("_button_text", buttonText);
        StringBuilder features = new StringBuilder();
        for (float feature : denseFeatures) {
            if (features.length() > 0) {
                features.append(',');
            }
            features.append(feature);
        }
        params.putString("dense", features.toString());
        new com.facebook.appevents.OooOO0o((String) null, null).OooO0Oo(params, predictedEvent);
    }
}
