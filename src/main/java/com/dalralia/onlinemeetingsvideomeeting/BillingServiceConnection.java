/*
 * Connects the billing client to the store service: on bind it stores the service and probes its
 * capabilities on a worker thread with a 30-second timeout. The probe sets the client's feature
 * flags and state, then reports setup through the client's main-thread handler; a disconnect
 * resets the client to state 0. Listener calls run under lock and are skipped once listener is
 * null or released is true.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

/**
 * The billing client's connection to the store's billing service. Once bound it asks the service
 * what it supports, marks the client connected and tells the connection listener on the main
 * thread. Clearing listener and setting released (under lock) silences it.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public BillingConnectionListener listener;
    public boolean released = false;
    private final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, BillingConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        zzb.zzj("BillingClient", "Billing service connected.");
        // Stored before the probe starts because setUp reads the service from the client, not from
        // the binder.
        client.OooO0oO = InAppBillingService.asInterface(binder);
        // On timeout the client goes back to disconnected (0) with no service, so a later
        // startConnection can try again.
        Runnable onTimeout = () -> {
            client.OooO00o = 0;
            client.OooO0oO = null;
            o0oOooO0 result = BillingResultConstants.SERVICE_TIMEOUT;
            client.OooO(BillingEventFactory.create(24, 6, result));
            notifySetupFinished(result);
        };
        // Null means the probe could not be submitted; the reported result then follows client
        // state, SERVICE_DISCONNECTED for 0 or 3, otherwise ERROR_RESULT, as while connecting
        // (state 1).
        if (client.OooO0oo(this::setUp, 30000L, onTimeout, client.OooO0o0()) == null) {
            o0oOooO0 result = client.OooO0oO();
            client.OooO(BillingEventFactory.create(25, 6, result));
            notifySetupFinished(result);
        }
    }

    // Runs on a worker thread: finds the newest billing API version the service supports for
    // subscriptions and in-app products and sets the client's feature flags from it.
    private Object setUp() {
        InAppBillingService service = client.OooO0oO;
        String packageName = client.context.getPackageName();
        int subsVersion = 0;
        // Versions are tried from 21 down, so the first answer of 0 is the highest supported; if
        // none is, subsVersion stays 0.
        for (int version = 21; version >= 3; version--) {
            if (service.isBillingSupported(version, packageName, "subs") == 0) {
                subsVersion = version;
                break;
            }
        }
        int inAppVersion = 0;
        // code keeps the last answer, the one for version 3, and becomes the failure code when no
        // in-app version is supported.
        int code = 3;
        for (int version = 21; version >= 3; version--) {
            code = service.isBillingSupported(version, packageName, "inapp");
            if (code == 0) {
                inAppVersion = version;
                break;
            }
        }
        client.subscriptionsSupported = subsVersion >= 5;
        // Example: inAppVersion 12 turns on acknowledging (9) and extra params (6) but not SKU
        // package name (15) or the three features that need 17.
        client.OooOO0o = inAppVersion >= 9;
        client.supportsExtraParams = inAppVersion >= 6;
        client.supportsSkuPackageName = inAppVersion >= 15;
        client.supportsProductDetails = inAppVersion >= 17;
        client.supportsMultiItem = inAppVersion >= 17;
        client.supportsOfferIdTokenList = inAppVersion >= 17;
        o0oOooO0 result;
        if (inAppVersion >= 3) {
            client.OooO00o = 2;
            result = BillingResultConstants.OK;
        } else {
            client.OooO00o = 0;
            client.OooO0oO = null;
            result = BillingResultConstants.fromResponseCode(code, "Billing service unavailable on device.");
            client.OooO(BillingEventFactory.create(42, 6, result));
        }
        // Posted rather than called directly because setUp runs on a worker thread.
        client.executor.post(() -> notifySetupFinished(result));
        return null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzk("BillingClient", "Billing service disconnected.");
        client.OooO0oO = null;
        client.OooO00o = 0;
        synchronized (lock) {
            if (listener != null && !released) {
                listener.onBillingServiceDisconnected();
            }
        }
    }

    private void notifySetupFinished(BillingResult result) {
        synchronized (lock) {
            if (listener != null && !released) {
                listener.onBillingSetupFinished(result);
            }
        }
    }
}
