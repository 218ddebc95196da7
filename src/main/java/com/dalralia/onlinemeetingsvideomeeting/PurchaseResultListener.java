/*
 * Handles Play Billing callbacks for the purchase screen, and the constructor's type decides what
 * a product-details result does. With type 2, the returned products replace the activity's item
 * list. The entry at the activity's billingState index is then wrapped into product params,
 * validated, packed into a buy-intent Bundle and sent through the activity's BillingClientImpl. A
 * successful response starts ProxyBillingActivity, and the client is then reconnected with a
 * ConnectCallback. With any other type, the first pricing-phase price of each product is stored in
 * the shared MainApplication.pending list and the UI is refreshed on the main thread. The two
 * purchase callbacks hand purchases to the activity's verifyPurchase.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseResultListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    /**
     * Selects the branch taken in onPurchasesUpdated: 2 launches the billing flow, and every other
     * value collects prices.
     */
    public final int type;
    /**
     * Screen whose items, billingState, billingClient and verifyPurchase every callback here reads
     * or calls; it is also the Context used to start the billing activity.
     */
    public final Purchase_activity_meet activity;

    /**
     * One listener serves both interfaces, so the same activity and type are shared by the
     * product-details callback and the purchase callbacks.
     */
    public PurchaseResultListener(Purchase_activity_meet activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The list holds ProductDetails objects and is cast element by element; result.responseCode 0
     * is the only code either branch acts on.
     */
    public void onPurchasesUpdated(BillingResult result, ArrayList list) {
        Purchase_activity_meet activity;
        switch (this.type) {
            case 2: {
                // Launches the billing flow for the selected subscription
                activity = this.activity;
                List<String> subscriptionSkus = Purchase_activity_meet.subscriptionSkus;
                activity.getClass();
                // A non-zero response code or an empty product list ends the call here, before the
                // item list is touched and before any reconnect is attempted.
                if (result.responseCode != 0 || list.size() <= 0) {
                    return;
                }
                int index = 0;
                while (true) {
                    if (index >= list.size()) {
                        break;
                    }
                    if (list.size() == Purchase_activity_meet.subscriptionSkus.size() && ((ProductDetails) list.get(index)).productId.equals((String) Purchase_activity_meet.subscriptionSkus.get(activity.billingState)) && ((ProductDetails) list.get(index)).subscriptionOfferDetails != null) {
                        ((ProductDetails) list.get(index)).subscriptionOfferDetails.size();
                    }
                    index++;
                }
                // The activity's items are replaced wholesale with this result, so billingState
                // must be a valid index into the list returned by this query.
                activity.items.clear();
                activity.items.addAll(list);
                if (activity.items.size() <= 0) {
                    return;
                }
                AnalyticsLogger.logPurchaseServiceLaunch(MainApplication.analytics, "purchase_service_launch_");
                // The product to buy is picked by the activity's billingState. For example,
                // billingState 1 with three returned products buys the second one.
                ProductDetails item = (ProductDetails) activity.items.get(activity.billingState);
                // p acts as the params holder: target carries the ProductDetails and extra carries
                // a string that ends up as the offer token.
                MeetingHelper2 p = new MeetingHelper2(9, false);
                p.target = item;
                if (item.getOneTimePurchaseOfferDetails() != null) {
                    item.getOneTimePurchaseOfferDetails().getClass();
                    String formattedPrice = item.getOneTimePurchaseOfferDetails().formattedPrice;
                    if (formattedPrice != null) {
                        p.extra = formattedPrice;
                    }
                }
                // The first subscription offer's token is used. An empty or null token aborts with
                // IllegalArgumentException before any billing call is made.
                String offerToken = ((SubscriptionOffer) item.subscriptionOfferDetails.get(0)).offerToken;
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                p.extra = offerToken;
                // The params builder requires the product, and for a subscription it also requires
                // the offer token set just above.
                zzaa.zzc((ProductDetails) p.target, "ProductDetails is required for constructing ProductDetailsParams.");
                if (((ProductDetails) p.target).subscriptionOfferDetails != null) {
                    zzaa.zzc((String) p.extra, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                // Exactly one ProductDetailsParams is built here, so allParams holds a single
                // entry and the multi-product checks below pass trivially.
                List<ProductDetailsParams> detailsParams = Arrays.asList(new ProductDetailsParams(p));
                ProductDetailsParamsList productDetailsParamsList = new ProductDetailsParamsList(detailsParams);
                ArrayList allParams = new ArrayList(productDetailsParamsList);
                boolean isEmpty = allParams.isEmpty();
                if (isEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                ProductDetailsParams productDetailsParams = (ProductDetailsParams) allParams.get(0);
                // Every entry must be non-null, and each entry after the first must share the
                // first one's productType unless it is play_pass_subs.
                for (int i = 0; i < allParams.size(); i++) {
                    ProductDetailsParams currentParams = (ProductDetailsParams) allParams.get(i);
                    if (currentParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0) {
                        ProductDetails productDetails = currentParams.productDetails;
                        if (!productDetails.productType.equals(productDetailsParams.productDetails.productType) && !productDetails.productType.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                // The package name is read from the first product's JSON. Each product must match
                // it unless either product is play_pass_subs.
                String packageName = productDetailsParams.productDetails.json.optString("packageName");
                Iterator it = allParams.iterator();
                while (it.hasNext()) {
                    ProductDetailsParams paramsList = (ProductDetailsParams) it.next();
                    if (!productDetailsParams.productDetails.productType.equals("play_pass_subs") && !paramsList.productDetails.productType.equals("play_pass_subs") && !packageName.equals(paramsList.productDetails.json.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                VideoSdkTelemetry flowParamsBuilder = new VideoSdkTelemetry(0);
                // enabled becomes true when the first product's JSON carries a non-empty
                // packageName; it later demands supportsExtraParams on the client.
                flowParamsBuilder.enabled = (isEmpty || ((ProductDetailsParams) allParams.get(0)).productDetails.json.optString("packageName").isEmpty()) ? false : true;
                boolean hasOldPurchase = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                boolean noExternalTransactionId = TextUtils.isEmpty(null);
                if (hasOldPurchase && !noExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // Fresh containers are set each time, so tertiary starts as an empty list for this
                // launch.
                flowParamsBuilder.primary = new BillingFlowParamsBuilder();
                flowParamsBuilder.tertiary = new ArrayList();
                // Later steps read these fields back by position. primary holds the flow
                // builder, tertiary holds the SKU list (empty here), and secondary holds the
                // product params.
                flowParamsBuilder.secondary = zzai.zzj(allParams);
                // The launch goes through the activity's own client instance, so its connection
                // state and feature flags decide every branch below.
                BillingClientImpl billingClientImpl = activity.billingClient;
                // With no connection holder, or a holder without a listener, SERVICE_UNAVAILABLE
                // is only logged under event 12. Nothing is sent to notifyResult, and control
                // falls through to the reconnect at the end.
                if (!(billingClientImpl.connectionHolder == null || ((PurchasesResponseListener) billingClientImpl.connectionHolder.listener) == null)) {
                    // An unready client logs and reports SERVICE_DISCONNECTED under event 2. The
                    // reconnect at the end of this case still runs.
                    if (billingClientImpl.isReady()) {
                        // skuList is copied from tertiary, which was just set to a new empty list,
                        // so the SKU-based paths below see an empty list.
                        ArrayList skuList = new ArrayList();
                        skuList.addAll((ArrayList) flowParamsBuilder.tertiary);
                        zzai productParamsList = (zzai) flowParamsBuilder.secondary;
                        if (zzan.zza(skuList, null) != null) {
                            throw new ClassCastException();
                        }
                        // productToBuy supplies the productId and productType sent with the
                        // buy-intent request.
                        ProductDetailsParams productToBuy = (ProductDetailsParams) zzan.zza(productParamsList, null);
                        ProductDetails buyDetails = productToBuy.productDetails;
                        String productId = buyDetails.productId;
                        String productType = buyDetails.productType;
                        // Feature checks run in a fixed order: subscriptions (event 9), extra
                        // params (18), multi-item (19), then ProductDetails support (20). The
                        // first failing check reports its result, and the launch is skipped.
                        if (productType.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult billingResult = BillingResultConstants.SUBSCRIPTIONS_NOT_SUPPORTED;
                            billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(9, 2, billingResult));
                            billingClientImpl.notifyResult(billingResult);
                        } else {
                            ((BillingFlowParamsBuilder) flowParamsBuilder.primary).getClass();
                            if (flowParamsBuilder.enabled && !billingClientImpl.supportsExtraParams) {
                                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingResult billingResult = BillingResultConstants.EXTRA_PARAMS_NOT_SUPPORTED;
                                billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(18, 2, billingResult));
                                billingClientImpl.notifyResult(billingResult);
                            } else if (skuList.size() > 1 && !billingClientImpl.supportsMultiItem) {
                                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingResult billingResult = BillingResultConstants.MULTI_ITEM_NOT_SUPPORTED;
                                billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(19, 2, billingResult));
                                billingClientImpl.notifyResult(billingResult);
                            } else if (!productParamsList.isEmpty() && !billingClientImpl.supportsProductDetails) {
                                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingResult billingResult = BillingResultConstants.PRODUCT_DETAILS_NOT_SUPPORTED;
                                billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(20, 2, billingResult));
                                billingClientImpl.notifyResult(billingResult);
                            } else {
                                launchFlow: {
                                    Future submitTask = null;
                                    int eventCode;
                                    // Clients with extra-params support get a full request Bundle
                                    // and BuyIntentCallable. Other clients use
                                    // BuyIntentFallbackCallable, which receives only the id, type
                                    // and the value 3.
                                    if (billingClientImpl.supportsExtraParams) {
                                        boolean pendingPurchases = billingClientImpl.pendingPurchasesEnabled;
                                        billingClientImpl.purchaseParams.getClass();
                                        billingClientImpl.purchaseParams.getClass();
                                        boolean alternativeBilling = billingClientImpl.alternativeBillingEnabled;
                                        String libraryVersion = billingClientImpl.billingLibraryVersion;
                                        // The Bundle always carries playBillingLibraryVersion.
                                        // Each optional key below is added only when its value is
                                        // non-empty or its flag is set.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        BillingFlowParamsBuilder flowParams = (BillingFlowParamsBuilder) flowParamsBuilder.primary;
                                        flowParams.getClass();
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("obfuscatedProfileId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        flowParams.getClass();
                                        if (!TextUtils.isEmpty(null)) {
                                            flowParams.getClass();
                                            bundle.putString("oldSkuPurchaseToken", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        flowParams.getClass();
                                        if (!TextUtils.isEmpty(null)) {
                                            flowParams.getClass();
                                            bundle.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // These two flags are copied from the client, so the
                                        // request mirrors how the client was configured.
                                        if (pendingPurchases) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // Because skuList is empty here, the else branch builds
                                        // the ProductDetails-based keys.
                                        if (!skuList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuIterator = skuList.iterator();
                                            if (skuIterator.hasNext()) {
                                                throw ViewVisibilityUtils.newClassCastException(skuIterator);
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                if (1 < skuList.size()) {
                                                    skuList.get(1).getClass();
                                                    throw new ClassCastException();
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // The capacity is one less than the number of params
                                            // because the first product is sent as the main
                                            // productId rather than as an additional SKU.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            // For each params entry, its offer token is always
                                            // added, and its skuDetailsToken and serializedDocId
                                            // are added only when non-empty. Entries after the
                                            // first also add their id and type to the additional
                                            // lists. With one entry, offerTokens has one item and
                                            // additionalSkus stays empty.
                                            for (int i = 0; i < productParamsList.size(); i++) {
                                                ProductDetailsParams params = (ProductDetailsParams) productParamsList.get(i);
                                                ProductDetails details = params.productDetails;
                                                if (!details.skuDetailsToken.isEmpty()) {
                                                    skuDetailsTokens.add(details.skuDetailsToken);
                                                }
                                                offerTokens.add(params.offerToken);
                                                if (!TextUtils.isEmpty(details.serializedDocId)) {
                                                    serializedDocIds.add(details.serializedDocId);
                                                }
                                                if (i > 0) {
                                                    additionalSkus.add(((ProductDetailsParams) productParamsList.get(i)).productDetails.productId);
                                                    additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(i)).productDetails.productType);
                                                }
                                            }
                                            // SKU_OFFER_ID_TOKEN_LIST is written on this path even
                                            // when it holds one token, which makes the offer-token
                                            // support check below apply.
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            // The additional SKU keys are written only for
                                            // multi-product purchases, and always as a matching
                                            // pair.
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // A client without offer-token-list support reports
                                        // LIST_NOT_SUPPORTED under event 21. break launchFlow then
                                        // skips the request and the result handling, while still
                                        // allowing the reconnect.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.supportsOfferIdTokenList) {
                                            BillingResult billingResult = BillingResultConstants.LIST_NOT_SUPPORTED;
                                            billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(21, 2, billingResult));
                                            billingClientImpl.notifyResult(billingResult);
                                            break launchFlow;
                                        }
                                        ProductDetails targetDetails = productToBuy.productDetails;
                                        // skuPackageName is sent only when the product JSON has a
                                        // non-empty packageName, and the same condition can raise
                                        // apiVersion to 15 below.
                                        if (!TextUtils.isEmpty(targetDetails.json.optString("packageName"))) {
                                            bundle.putString("skuPackageName", targetDetails.json.optString("packageName"));
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // The PROXY_PACKAGE extra is read from the activity's
                                        // intent. A null intent is logged and the proxy keys are
                                        // left out, but the launch continues.
                                        Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            zzb.zzk("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                // If the proxy package is not installed, the version
                                                // is sent as the literal text package not found
                                                // instead of failing the launch.
                                                bundle.putString("proxyPackageVersion", billingClientImpl.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Billing API version used for the buy intent request
                                        int apiVersion = pendingPurchases ? 9 : 6;
                                        // The API version resolves as 17 when ProductDetails
                                        // params are present on a supporting client. Otherwise it
                                        // is 15 when SKU package names are supported and a
                                        // packageName exists, and 9 or 6 depending on
                                        // pendingPurchases.
                                        if (!billingClientImpl.supportsProductDetails || productParamsList.isEmpty()) {
                                            if (billingClientImpl.supportsSkuPackageName && !TextUtils.isEmpty(targetDetails.json.optString("packageName"))) {
                                                apiVersion = 15;
                                            }
                                        } else {
                                            apiVersion = 17;
                                        }
                                        // Both paths submit on the client's executor with a 5000
                                        // ms timeout. eventCode starts at 78 or 80 to tag which
                                        // path a later failure came from.
                                        submitTask = billingClientImpl.submitTask(new BuyIntentCallable(billingClientImpl, apiVersion, productId, productType, flowParamsBuilder, bundle), 5000L, null, billingClientImpl.executor);
                                        eventCode = 78;
                                    } else {
                                        submitTask = billingClientImpl.submitTask(new BuyIntentFallbackCallable(billingClientImpl, productId, productType, 3), 5000L, null, billingClientImpl.executor);
                                        eventCode = 80;
                                    }
                                    try {
                                        // A null Future from submitTask is treated as a lost
                                        // service and reported under event 25.
                                        if (submitTask == null) {
                                            BillingResult billingResult = BillingResultConstants.SERVICE_DISCONNECTED;
                                            billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(25, 2, billingResult));
                                            billingClientImpl.notifyResult(billingResult);
                                        } else {
                                            // get blocks the calling thread for up to 5000 ms. The
                                            // response code and debug message are then read from
                                            // the returned Bundle.
                                            Bundle buyIntentBundle = (Bundle) submitTask.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = zzb.zzb(buyIntentBundle, "BillingClient");
                                            String debugMessage = zzb.zzg(buyIntentBundle, "BillingClient");
                                            if (responseCode == 0) {
                                                // On response 0, ProxyBillingActivity is started
                                                // with the BUY_INTENT PendingIntent from the
                                                // response. The purchase outcome then arrives
                                                // through the purchase callbacks rather than here.
                                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                activity.startActivity(buyIntent);
                                                BillingResult billingResult = BillingResultConstants.OK;
                                            } else {
                                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: ".concat(String.valueOf(responseCode)));
                                                BillingResult billingResult = BillingResultConstants.fromResponseCode(responseCode, debugMessage);
                                                // eventCode 23 marks an error response that did come
                                                // back. When the Bundle is null, the path's 78 or 80
                                                // code is kept.
                                                if (buyIntentBundle != null) {
                                                    eventCode = 23;
                                                }
                                                billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(eventCode, 2, billingResult));
                                                billingClientImpl.notifyResult(billingResult);
                                            }
                                        }
                                    } catch (TimeoutException | CancellationException e) {
                                        // A timeout or cancelled task reports SERVICE_TIMEOUT
                                        // under event 4. Any other exception, including one thrown
                                        // inside the callable, reports SERVICE_DISCONNECTED under
                                        // event 5.
                                        zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                        BillingResult billingResult = BillingResultConstants.SERVICE_TIMEOUT;
                                        billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(4, 2, billingResult));
                                        billingClientImpl.notifyResult(billingResult);
                                    } catch (Exception e) {
                                        zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                        BillingResult billingResult = BillingResultConstants.SERVICE_DISCONNECTED;
                                        billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(5, 2, billingResult));
                                        billingClientImpl.notifyResult(billingResult);
                                    }
                                }
                            }
                        }
                    } else {
                        BillingResult billingResult = BillingResultConstants.SERVICE_DISCONNECTED;
                        billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(2, 2, billingResult));
                        billingClientImpl.notifyResult(billingResult);
                    }
                } else {
                    BillingResult billingResult = BillingResultConstants.SERVICE_UNAVAILABLE;
                    billingClientImpl.logBillingEvent(BillingEventFactory.createEvent(12, 2, billingResult));
                }
                // startConnection runs after every outcome that reaches this point, including a
                // successful launch. It does not run after the early returns or the
                // IllegalArgumentExceptions above.
                activity.billingClient.startConnection(new ConnectCallback(activity));
                return;
            }
            default: {
                // Collects the price of the first pricing phase of each product
                activity = this.activity;
                List<String> subscriptionSkus = Purchase_activity_meet.subscriptionSkus;
                activity.getClass();
                // Only response code 0 updates the prices. Any other code leaves
                // MainApplication.pending as it was.
                if (result.responseCode == 0) {
                    if (list.size() < 0) {
                        return;
                    }
                    // pending is shared application state, so it is cleared before refilling to
                    // keep exactly one price per returned product, in list order.
                    MainApplication.pending.clear();
                    for (int i = 0; i < list.size(); i++) {
                        // Each product must have at least one subscription offer and one pricing
                        // phase, because index 0 is read at each level. For example, two products
                        // yield two price texts.
                        MainApplication.pending.add(((PricingPhase) ((SubscriptionOffer) ((ProductDetails) list.get(i)).subscriptionOfferDetails.get(0)).pricingInfo.pricingPhasesList.get(0)).priceText);
                    }
                    // The UI update is posted only when at least one price was collected, and it
                    // runs on the main thread through runOnUiThread.
                    if (MainApplication.pending.size() > 0) {
                        activity.runOnUiThread(new PurchaseViewUpdater(activity, 0));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void acknowledgeUnackedPurchases(BillingResult billingResult, List list) {
        List<String> subscriptionSkus = Purchase_activity_meet.subscriptionSkus;
        Purchase_activity_meet purchase_activity_meet = this.activity;
        purchase_activity_meet.getClass();
        // A non-zero response code skips every purchase, so nothing is verified.
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // A missing purchaseState defaults to 1 and a missing acknowledged flag defaults
                // to true. So a purchase is verified only when its JSON explicitly says
                // acknowledged false and its state is not 4. For example, state 1 with
                // acknowledged false is verified, and state 4 is skipped.
                if (purchase.OooO0OO.optInt("purchaseState", 1) != 4 && !purchase.OooO0OO.optBoolean("acknowledged", true)) {
                    purchase_activity_meet.verifyPurchase(purchase);
                }
            }
        }
    }

    @Override
    public void handlePurchases(BillingResult billingResult, List list) {
        List<String> subscriptionSkus = Purchase_activity_meet.subscriptionSkus;
        Purchase_activity_meet purchase_activity_meet = this.activity;
        purchase_activity_meet.getClass();
        // A null list with response code 0 is ignored instead of being iterated.
        if (billingResult.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                purchase_activity_meet.verifyPurchase((Purchase) it.next());
            }
        }
    }
}
