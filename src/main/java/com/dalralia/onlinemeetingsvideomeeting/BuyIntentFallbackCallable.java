package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;

/**
 * A billing service call run on a worker thread, chosen by kind:
 * 3: buy intent with only the product id and type (first, second); returns the service's bundle.
 * 4: acknowledge the purchase whose token is in first (FontRequestInfo); tells second
 *    (login.OooOO0o) the result from this thread.
 * 0: consume the purchase whose token is in first (ConnectCallback.target); tells second
 *    (RequestHolder) the result on the main thread.
 */
public final class BuyIntentFallbackCallable implements Callable<Object> {
    private static final String TAG = "BillingClient";

    public final BillingClientImpl client;
    public final Object first;
    public final Object second;
    public final int kind;

    public BuyIntentFallbackCallable(BillingClientImpl client, Object first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String packageName = client.context.getPackageName();
        switch (kind) {
            case 3:
                return client.OooO0oO.getBuyIntent(3, packageName, (String) first, (String) second, null);
            case 4: {
                String token = (String) ((FontRequestInfo) first).purchaseToken;
                com.facebook.login.OooOO0o listener = (com.facebook.login.OooOO0o) second;
                o0oOooO0 result;
                try {
                    Bundle bundle = client.OooO0oO.acknowledgePurchase(9, packageName, token);
                    result = BillingResultConstants.fromResponseCode(zzb.zzb(bundle, TAG), zzb.zzg(bundle, TAG));
                } catch (Exception e) {
                    zzb.zzl(TAG, "Error acknowledge purchase!", e);
                    result = BillingResultConstants.SERVICE_DISCONNECTED;
                    client.OooO(BillingEventFactory.create(28, 3, result));
                }
                listener.OooO0Oo(result);
                return null;
            }
            default: {
                String token = (String) ((ConnectCallback) first).target;
                RequestHolder listener = (RequestHolder) second;
                o0oOooO0 result;
                try {
                    int code = client.OooO0oO.consumePurchase(9, packageName, token);
                    result = BillingResultConstants.fromResponseCode(code, code == 0 ? "" : "Error consuming purchase.");
                    if (code != 0) {
                        client.OooO(BillingEventFactory.create(23, 4, result));
                    }
                } catch (Exception e) {
                    zzb.zzl(TAG, "Error consuming purchase!", e);
                    result = BillingResultConstants.SERVICE_DISCONNECTED;
                    client.OooO(BillingEventFactory.create(29, 4, result));
                }
                o0oOooO0 answer = result;
                client.executor.post(() -> listener.onConsumeResponse(answer, token));
                return null;
            }
        }
    }
}
