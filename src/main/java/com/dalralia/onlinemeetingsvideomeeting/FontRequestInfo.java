package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Callback chosen by kind; owner is the screen it works for.
 * 11: audio route listener of the one-to-one call screen; keeps the latest route and the routes
 *     available.
 * 13: billing connection listener of the purchase screen's buy button; once connected it asks for
 *     the subscriptions' details, and PurchaseResultListener(2) launches the purchase flow for the
 *     selected one.
 * 16: result of the write-settings screen opened by the splash; asks for a network again.
 * Built with (kind, flag) it is the acknowledge-purchase parameter holder (purchaseToken).
 */
public final class FontRequestInfo implements BillingConnectionListener {
    public final Object owner;
    public final int kind;
    // Token of the purchase to acknowledge (parameter holder form).
    public String purchaseToken;
    // Kind 11: the route last reported and the routes available then.
    public Object selectedDevice;
    public Set availableDevices = Collections.emptySet();

    public FontRequestInfo(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public FontRequestInfo(int kind) {
        this.owner = null;
        this.kind = kind;
    }

    public FontRequestInfo(int kind, boolean unused) {
        this.owner = null;
        this.kind = kind;
    }

    /**
     * Kind 16: back from the write-settings screen, the splash asks again for a Wi-Fi or cellular
     * network with internet (capability 12, transports 1 and 0); a failure is only logged.
     */
    public void onActivityResult(Object result) {
        if (kind != 16) {
            return;
        }
        SplashActivity activity = (SplashActivity) owner;
        try {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(12)
                    .addTransportType(1)
                    .addTransportType(0)
                    .build();
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.requestNetwork(request, activity.networkCallback);
        } catch (Exception e) {
            Log.w("SplashActivity", "network request failed", e);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        if (kind != 13 || billingResult.responseCode != 0) {
            return;
        }
        Purchase_activity_meet activity = (Purchase_activity_meet) owner;
        activity.billingClient.queryProductDetailsAsync("subs",
                new ArrayList<String>(Purchase_activity_meet.subscriptionSkus),
                new PurchaseResultListener(activity, 2));
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (kind == 13) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "purchase_service_disconnect");
        }
    }

    /**
     * Kind 11: called on the main thread when the selected route or the set of routes changes.
     */
    public void onAudioDeviceChanged(Object selected, Set devices) {
        selectedDevice = selected;
        availableDevices = devices;
        // The route dialog marks the row whose name equals the screen's pendingId as selected.
        if (owner instanceof OnlyOneCallActivity) {
            ((OnlyOneCallActivity) owner).pendingId = String.valueOf(selected);
        }
        Log.d("OnlyOneCallActivity", "audio route " + selected + " of " + devices);
    }
}
