/*
 * Bridges the store's purchases-updated broadcast to the billing client. register and release keep
 * a registered flag under the object's lock, so repeated calls do nothing harmful. onReceive
 * rebuilds the response result and the Purchase objects from the broadcast extras, then passes
 * both to the owner's purchases-updated listener.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Receives the store's purchases-updated broadcast and hands the purchases it carries to the
 * billing client's purchases-updated listener. release unregisters it.
 */
public final class ConnectionReleaser extends BroadcastReceiver {
    private final TypeFactory owner;
    private boolean registered;

    public ConnectionReleaser(TypeFactory owner) {
        this.owner = owner;
    }

    public synchronized void register(Context context, IntentFilter filter) {
        // Registering the same receiver twice is skipped, so release needs only one unregister.
        if (registered) {
            return;
        }
        // From API 33 a receiver for another app's broadcasts must state its export flag; it is
        // exported so the store can reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    /** Unregisters the receiver if it is registered. */
    public synchronized void release(Context context) {
        // The platform throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so that case only logs.
        if (!registered) {
            zzb.zzj("BillingBroadcastManager", "Receiver is not registered.");
            return;
        }
        context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        int code = zzb.zzb(extras, "BillingBroadcastManager");
        o0oOooO0 result = BillingResultConstants.fromResponseCode(code, zzb.zzg(extras, "BillingBroadcastManager"));
        ArrayList purchases = null;
        // With null extras or no data list, purchases stays null and the listener still gets the
        // result.
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null) {
            purchases = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
                try {
                    // Signatures are matched to data entries by index; without a signature list
                    // each purchase gets an empty signature.
                    purchases.add(new Purchase(data.get(i), signatures == null ? "" : signatures.get(i)));
                } catch (JSONException e) {
                    // An entry that fails to parse is logged and skipped; the other purchases are
                    // still delivered.
                    zzb.zzk("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
                }
            }
        }
        ((PurchasesUpdatedListener) owner.listener).handlePurchases(result, purchases);
    }
}
