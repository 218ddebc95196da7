package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Keeps the billing client's purchases-updated listener and the two receivers that hear the
 * store's purchase broadcasts (one from the store, one sent locally). register starts them;
 * each receiver's release stops it.
 */
public final class TypeFactory {
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    public static final String ACTION_LOCAL_PURCHASES_UPDATED = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED";

    public final Object context;
    public final Object listener;
    public final Object firstHelper;
    public final Object secondHelper;

    public TypeFactory(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
        this.firstHelper = new ConnectionReleaser(this);
        this.secondHelper = new ConnectionReleaser(this);
    }

    /** Starts both receivers; a receiver already started stays as it is. */
    public void register() {
        ((ConnectionReleaser) firstHelper).register((Context) context, new IntentFilter(ACTION_PURCHASES_UPDATED));
        ((ConnectionReleaser) secondHelper).register((Context) context, new IntentFilter(ACTION_LOCAL_PURCHASES_UPDATED));
    }
}
