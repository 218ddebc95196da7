package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's Play Billing client. It binds to the store's billing service, then queries products
 * and purchases, launches purchase flows and acknowledges purchases through it. Service calls run
 * on worker threads; answers reach the listeners on the main thread (acknowledge answers come
 * from the worker thread). Screens hold it under the name o0Oo0O0O, which uses the obfuscated
 * member names; the descriptive names are the same members.
 */
public class BillingClientImpl {
    private static final String TAG = "BillingClient";

    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int OooO00o = 0;
    public final String billingLibraryVersion = "7.1.1";
    // Main-thread handler that delivers answers (named executor by the purchase-flow code).
    public final Handler executor = new Handler(Looper.getMainLooper());
    // Holds the purchases-updated listener and the store broadcast receivers.
    public final TypeFactory OooO0Oo;
    public final TypeFactory connectionHolder;
    public final Context OooO0o0;
    public final Context context;
    public final BillingFlowParamsBuilder purchaseParams;
    public BillingServiceConnection OooO0oo;
    // The store's billing service once bound.
    public InAppBillingService OooO0oO;
    // Worker threads for service calls, made on first use.
    public ExecutorService OooOo0O;

    // What the bound service supports; set when the connection is set up.
    public boolean subscriptionsSupported;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsOfferIdTokenList;
    public boolean supportsSkuPackageName;
    // Acknowledging purchases is supported.
    public boolean OooOO0o;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled = false;

    public BillingClientImpl(BillingFlowParamsBuilder purchaseParams, Context context, PurchasesUpdatedListener listener) {
        this.purchaseParams = purchaseParams;
        this.context = context.getApplicationContext();
        this.OooO0o0 = this.context;
        this.OooO0Oo = new TypeFactory(this.context, listener);
        this.connectionHolder = this.OooO0Oo;
    }

    public boolean isReady() {
        return OooO00o == 2 && OooO0oO != null && OooO0oo != null;
    }

    public boolean OooO00o() {
        return isReady();
    }

    /**
     * Connects to the store's billing service; the listener hears the outcome on the main thread.
     */
    public void startConnection(BillingConnectionListener listener) {
        if (isReady()) {
            zzb.zzj(TAG, "Service connection is valid. No need to re-initialize.");
            OooOO0(BillingEventFactory.createSimple(6));
            listener.onBillingSetupFinished(BillingResultConstants.OK);
            return;
        }
        if (OooO00o == 1) {
            zzb.zzk(TAG, "Client is already in the process of connecting to billing service.");
            o0oOooO0 result = BillingResultConstants.CLIENT_CONNECTING;
            OooO(BillingEventFactory.create(37, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        if (OooO00o == 3) {
            zzb.zzk(TAG, "Client was already closed and can't be reused. Please create another instance.");
            o0oOooO0 result = BillingResultConstants.SERVICE_DISCONNECTED;
            OooO(BillingEventFactory.create(38, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        OooO00o = 1;
        OooO0Oo.register();
        zzb.zzj(TAG, "Starting in-app billing setup.");
        OooO0oo = new BillingServiceConnection(this, listener);
        Intent intent = new Intent(InAppBillingService.BIND_ACTION);
        intent.setPackage(InAppBillingService.PACKAGE);
        intent.putExtra("playBillingLibraryVersion", billingLibraryVersion);
        if (context.bindService(intent, OooO0oo, Context.BIND_AUTO_CREATE)) {
            zzb.zzj(TAG, "Service was bonded successfully.");
            return;
        }
        zzb.zzk(TAG, "Connection to Billing service is blocked.");
        OooO00o = 0;
        o0oOooO0 result = BillingResultConstants.BILLING_UNAVAILABLE;
        OooO(BillingEventFactory.create(41, 6, result));
        listener.onBillingSetupFinished(result);
    }

    /** Same as startConnection. */
    public void OooO0Oo(BillingConnectionListener listener) {
        startConnection(listener);
    }

    /**
     * Queries the purchases of the given type that the user owns; the listener gets them (or an
     * empty list) on the main thread.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            o0oOooO0 result = BillingResultConstants.SERVICE_DISCONNECTED;
            OooO(BillingEventFactory.create(2, 9, result));
            listener.acknowledgeUnackedPurchases(result, new ArrayList());
            return;
        }
        if (TextUtils.isEmpty(productType)) {
            zzb.zzk(TAG, "Please provide a valid product type.");
            o0oOooO0 result = BillingResultConstants.INVALID_PRODUCT_TYPE;
            OooO(BillingEventFactory.create(50, 9, result));
            listener.acknowledgeUnackedPurchases(result, new ArrayList());
            return;
        }
        Callable<Object> query = () -> {
            Bundle bundle = OooO0oO.getPurchases(9, context.getPackageName(), productType);
            int code = zzb.zzb(bundle, TAG);
            ArrayList purchases = new ArrayList();
            o0oOooO0 result = BillingResultConstants.fromResponseCode(code, zzb.zzg(bundle, TAG));
            if (code == 0) {
                ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                for (int i = 0; data != null && i < data.size(); i++) {
                    try {
                        purchases.add(new Purchase(data.get(i), signatures == null ? "" : signatures.get(i)));
                    } catch (JSONException e) {
                        zzb.zzl(TAG, "Got an exception trying to decode the purchase!", e);
                        result = BillingResultConstants.ERROR_RESULT;
                        purchases.clear();
                        break;
                    }
                }
            } else {
                OooO(BillingEventFactory.create(9, 9, result));
            }
            o0oOooO0 answer = result;
            executor.post(() -> listener.acknowledgeUnackedPurchases(answer, purchases));
            return null;
        };
        Runnable onTimeout = () -> {
            o0oOooO0 result = BillingResultConstants.SERVICE_TIMEOUT;
            OooO(BillingEventFactory.create(24, 9, result));
            listener.acknowledgeUnackedPurchases(result, new ArrayList());
        };
        if (OooO0oo(query, 30000L, onTimeout, OooO0o0()) == null) {
            o0oOooO0 result = OooO0oO();
            OooO(BillingEventFactory.create(25, 9, result));
            listener.acknowledgeUnackedPurchases(result, new ArrayList());
        }
    }

    /** Same as queryPurchasesAsync, with the product type in params. */
    public void queryPurchasesAsync(ProductTypeParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    /** Same as queryPurchasesAsync, with the product type in params. */
    public void OooO0OO(ProductTypeParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    /**
     * Queries the store's details of the given products; the listener's onPurchasesUpdated gets
     * them on the main thread, in the order the store lists them.
     */
    public void queryProductDetailsAsync(String productType, List<String> productIds, PurchaseResultListener listener) {
        if (!isReady()) {
            o0oOooO0 result = BillingResultConstants.SERVICE_DISCONNECTED;
            OooO(BillingEventFactory.create(2, 7, result));
            listener.onPurchasesUpdated(result, new ArrayList());
            return;
        }
        if (!supportsProductDetails) {
            zzb.zzk(TAG, "Querying product details is not supported.");
            o0oOooO0 result = BillingResultConstants.PRODUCT_DETAILS_NOT_SUPPORTED;
            OooO(BillingEventFactory.create(20, 7, result));
            listener.onPurchasesUpdated(result, new ArrayList());
            return;
        }
        ArrayList<String> ids = new ArrayList<>(productIds);
        Callable<Object> query = () -> {
            Bundle bundle = OooO0oO.getSkuDetails(17, context.getPackageName(), productType, ids);
            int code = zzb.zzb(bundle, TAG);
            ArrayList details = new ArrayList();
            o0oOooO0 result = BillingResultConstants.fromResponseCode(code, zzb.zzg(bundle, TAG));
            if (code == 0) {
                ArrayList<String> list = bundle.getStringArrayList("DETAILS_LIST");
                for (int i = 0; list != null && i < list.size(); i++) {
                    try {
                        details.add(new ProductDetails(list.get(i)));
                    } catch (JSONException e) {
                        zzb.zzl(TAG, "Got a JSON exception trying to decode ProductDetails.", e);
                        result = BillingResultConstants.ERROR_RESULT;
                        details.clear();
                        break;
                    }
                }
            } else {
                OooO(BillingEventFactory.create(23, 7, result));
            }
            o0oOooO0 answer = result;
            executor.post(() -> listener.onPurchasesUpdated(answer, details));
            return null;
        };
        Runnable onTimeout = () -> {
            o0oOooO0 result = BillingResultConstants.SERVICE_TIMEOUT;
            OooO(BillingEventFactory.create(24, 7, result));
            listener.onPurchasesUpdated(result, new ArrayList());
        };
        if (OooO0oo(query, 30000L, onTimeout, OooO0o0()) == null) {
            o0oOooO0 result = OooO0oO();
            OooO(BillingEventFactory.create(25, 7, result));
            listener.onPurchasesUpdated(result, new ArrayList());
        }
    }

    /**
     * Runs the task on a worker thread. If it has not finished after 95% of the timeout it is
     * cancelled and onTimeout (may be null) runs on the handler. Returns null if it could not be
     * started.
     */
    public Future OooO0oo(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (OooOo0O == null) {
                OooOo0O = Executors.newFixedThreadPool(4);
            }
            Future future = OooOo0O.submit(task);
            handler.postDelayed(new TaskRunnable2(0, future, onTimeout), (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            zzb.zzl(TAG, "Async task throws exception!", e);
            return null;
        }
    }

    /** Same as OooO0oo. */
    public Future submitTask(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return OooO0oo(task, timeoutMillis, onTimeout, handler);
    }

    /** Handler of the calling thread, or the main-thread handler when it has no looper. */
    public Handler OooO0o0() {
        return Looper.myLooper() == null ? executor : new Handler(Looper.myLooper());
    }

    /** The result to report when a task could not be started. */
    public o0oOooO0 OooO0oO() {
        return (OooO00o == 0 || OooO00o == 3) ? BillingResultConstants.SERVICE_DISCONNECTED : BillingResultConstants.ERROR_RESULT;
    }

    /** Logs a failed step. */
    public void OooO(BillingEventFactory event) {
        Log.v(TAG, event.toString());
    }

    /** Same as OooO. */
    public void logBillingEvent(BillingEventFactory event) {
        OooO(event);
    }

    /** Logs that an operation ran. */
    public void OooOO0(BillingEventFactory event) {
        Log.v(TAG, event.toString());
    }

    /** Tells the purchases-updated listener, on the main thread, that a flow ended without purchases. */
    public void notifyResult(BillingResult result) {
        if (Thread.interrupted()) {
            return;
        }
        executor.post(() -> ((PurchasesUpdatedListener) OooO0Oo.listener).handlePurchases(result, null));
    }
}
