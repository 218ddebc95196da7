// Stand-in for the Play Store's in-app billing service (the "com.android.vending.billing" service
// that the billing client binds to), which cannot be had here. It knows the app's three
// subscriptions with prices, answers every purchase query with no purchases and every buy request
// with a payment sheet that is always cancelled (USER_CANCELED), so nothing is ever bought. Only a test's own call to
// simulatePurchaseForTest may put a purchase on record; like the store, it then announces the
// purchase with the PURCHASES_UPDATED broadcast.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class InAppBillingService {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    // The broadcast the billing library's ProxyBillingActivity sends with the payment sheet's answer.
    public static final String ACTION_LOCAL_PURCHASES_UPDATED = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED";
    // The store's payment sheet that BUY_INTENT opens.
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";

    // Response codes as the Play Store sends them.
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_NOT_OWNED = 8;

    private static final InAppBillingService INSTANCE = new InAppBillingService();

    // productId -> {type, title, price text, price in micros, billing period}; kept in product id
    // order, the order in which the store lists details.
    private static final Map<String, String[]> CATALOGUE = new TreeMap<>();

    static {
        CATALOGUE.put("oneweek_new", new String[]{"subs", "Weekly Premium", "$1.99", "1990000", "P1W"});
        CATALOGUE.put("monthly_new", new String[]{"subs", "Monthly Premium", "$4.99", "4990000", "P1M"});
        CATALOGUE.put("yearly_new", new String[]{"subs", "Yearly Premium", "$29.99", "29990000", "P1Y"});
    }

    // Purchases on record, by token; empty unless a test put one there.
    private static final Map<String, JSONObject> purchases = new LinkedHashMap<>();

    private InAppBillingService() {
    }

    /** Returns the service behind the binder handed to onServiceConnected. */
    public static InAppBillingService asInterface(IBinder binder) {
        return INSTANCE;
    }

    /**
     * For tests only: records an owned, not yet acknowledged purchase of a known product and
     * broadcasts it to the billing clients of the app. Returns the purchase token.
     */
    public static String simulatePurchaseForTest(Context context, String productId) {
        String token;
        String purchaseJson;
        synchronized (InAppBillingService.class) {
            token = recordPurchase(productId);
            purchaseJson = purchases.get(token).toString();
        }
        ArrayList<String> data = new ArrayList<>();
        data.add(purchaseJson);
        ArrayList<String> signatures = new ArrayList<>();
        signatures.add("");
        Intent intent = new Intent(ACTION_PURCHASES_UPDATED);
        intent.setPackage(context.getPackageName());
        intent.putExtra("RESPONSE_CODE", OK);
        intent.putExtra("DEBUG_MESSAGE", "");
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
        intent.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", signatures);
        context.sendBroadcast(intent);
        return token;
    }

    private static String recordPurchase(String productId) {
        String[] product = CATALOGUE.get(productId);
        if (product == null) {
            throw new IllegalArgumentException("Unknown product " + productId);
        }
        String token = "test-token-" + productId + "-" + (purchases.size() + 1);
        try {
            JSONObject purchase = new JSONObject();
            purchase.put("orderId", "GPA.test-" + (purchases.size() + 1));
            purchase.put("productId", productId);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("purchaseToken", token);
            purchase.put("acknowledged", false);
            purchase.put("autoRenewing", true);
            purchases.put(token, purchase);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return token;
    }

    /** For tests only: forgets every purchase. */
    public static synchronized void clearPurchasesForTest() {
        purchases.clear();
    }

    /** OK for "subs" and "inapp", the types the store sells. */
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return "subs".equals(type) || "inapp".equals(type) ? OK : DEVELOPER_ERROR;
    }

    /** Details of the requested products of the given type that the store lists, by product id. */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, ArrayList<String> productIds) {
        ArrayList<String> details = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : CATALOGUE.entrySet()) {
            if (productIds.contains(entry.getKey()) && entry.getValue()[0].equals(type)) {
                details.add(productDetailsJson(packageName, entry.getKey(), entry.getValue()));
            }
        }
        Bundle bundle = response(OK, "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** Purchases on record of the given type, with their signatures. */
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : purchases.values()) {
            String[] product = CATALOGUE.get(purchase.optString("productId"));
            if (product != null && product[0].equals(type)) {
                data.add(purchase.toString());
                signatures.add("");
            }
        }
        Bundle bundle = response(OK, "");
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /**
     * Hands out the payment sheet for a listed product, as the store does: BUY_INTENT opens the
     * store's purchase screen for productId and type. No payment can be made here: the sheet
     * (ProxyBillingActivity's stand-in) closes as if the user cancelled it.
     */
    public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extraParams) {
        if (!CATALOGUE.containsKey(productId)) {
            return response(ITEM_UNAVAILABLE, "Item is not available for purchase.");
        }
        Intent sheet = new Intent(ACTION_PURCHASE).setPackage(PACKAGE)
                .putExtra("productId", productId).putExtra("type", type);
        Bundle bundle = response(OK, "");
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(storeContext(), 0, sheet,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    // The store runs in its own process with its own context; this stand-in runs in the app's
    // process and uses its application.
    private static Context storeContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks an owned purchase as acknowledged. */
    public synchronized Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken) {
        JSONObject purchase = purchases.get(purchaseToken);
        if (purchase == null) {
            return response(ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response(OK, "");
    }

    /** Subscriptions cannot be consumed; an unknown token is not owned. */
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        JSONObject purchase = purchases.get(purchaseToken);
        if (purchase == null) {
            return ITEM_NOT_OWNED;
        }
        return "subs".equals(CATALOGUE.get(purchase.optString("productId"))[0]) ? DEVELOPER_ERROR : OK;
    }

    private static Bundle response(int code, String debugMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", debugMessage);
        return bundle;
    }

    // The product details JSON in the shape the billing library reads: one base-plan offer with
    // one pricing phase.
    private static String productDetailsJson(String packageName, String productId, String[] product) {
        try {
            JSONObject phase = new JSONObject();
            phase.put("formattedPrice", product[2]);
            phase.put("priceAmountMicros", Long.parseLong(product[3]));
            phase.put("priceCurrencyCode", "USD");
            phase.put("billingPeriod", product[4]);
            phase.put("recurrenceMode", 1);
            JSONObject offer = new JSONObject();
            offer.put("basePlanId", productId + "-base");
            offer.put("offerIdToken", "offer-token-" + productId);
            offer.put("pricingPhases", new org.json.JSONArray().put(phase));
            JSONObject details = new JSONObject();
            details.put("productId", productId);
            details.put("type", product[0]);
            details.put("title", product[1]);
            details.put("name", product[1]);
            details.put("description", product[1]);
            details.put("packageName", packageName);
            details.put("skuDetailsToken", "details-token-" + productId);
            details.put("subscriptionOfferDetails", new org.json.JSONArray().put(offer));
            return details.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
