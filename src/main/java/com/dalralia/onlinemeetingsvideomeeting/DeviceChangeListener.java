package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

import java.util.ArrayList;
import java.util.Set;

/**
 * Listener chosen by kind; target is what it works for.
 * 10: audio route listener of the group call screen (target MultyCallActivity); keeps the
 *     selected route's name on the screen for its audio-device menu.
 * 11: holder of the telemetry tracer provider (target), read by OpenTelemetrySdk.
 * 13: billing connection listener of the purchase screen (target Purchase_activity_meet); once
 *     connected it asks for the three subscriptions' details, which PurchaseResultListener(1)
 *     turns into the shown prices.
 */
public final class DeviceChangeListener implements BillingConnectionListener {
    public final Object target;
    public final int kind;

    public DeviceChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 10: called on the main thread when the selected route or the routes available change. */
    public void onAudioDeviceChanged(AudioDevice selected, Set available) {
        MultyCallActivity activity = (MultyCallActivity) target;
        activity.selectedAudioDevice = String.valueOf(selected);
        Log.d("MultyCallActivity", "audio route " + selected + " of " + available);
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        if (billingResult.responseCode != 0) {
            return;
        }
        Purchase_activity_meet activity = (Purchase_activity_meet) target;
        activity.billingClient.queryProductDetailsAsync("subs",
                new ArrayList<String>(Purchase_activity_meet.subscriptionSkus),
                new PurchaseResultListener(activity, 1));
    }

    @Override
    public void onBillingServiceDisconnected() {
        AnalyticsLogger.logEvent(MainApplication.analytics, "purchase_service_disconnect");
    }
}
