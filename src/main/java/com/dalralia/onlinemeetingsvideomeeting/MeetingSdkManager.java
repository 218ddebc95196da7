/*
 * Gathers app-event logging, billing-client construction, meeting-token signing and session
 * fetching behind one class, plus small callbacks for executor resolution and tasks. Activation
 * and deactivation logging build a Bundle of parameters and pass it to the app-events logger;
 * deactivation computes durations from a SessionInfo and may call logClockSkew on the shared
 * default instance. The logging, analytics and cache methods check ClassBlocklist.isDisabled
 * before each guarded step and send caught throwables to ClassBlocklist.handleThrowable instead of
 * letting them escape. The toast paths read the static appContext, so the Context constructor must
 * have run before requestMeetingToken or handleRequestError, or getResources() is called on null
 * and throws NullPointerException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * One class serves several interfaces; the kind field set by each constructor tells instances
 * apart, and only kind 2 changes what toString returns.
 */
public final class MeetingSdkManager implements ResultCallback3, Identifiable, Continuation , InstanceFactory {


    /**
     * Shared by every instance; in this class only the Context constructor assigns it, so the most
     * recently constructed Context instance decides which context the toasts use.
     */
    public static Context appContext;
    /**
     * Kind 0 instance; logAppDeactivation uses it to call logClockSkew when a stored duration is
     * negative.
     */
    public static final MeetingSdkManager INSTANCE_DEFAULT = new MeetingSdkManager(0);

    // Upper bounds (in ms) of the "session_quanta_N" buckets for the time between sessions.
    public static final long[] sessionIntervals = {300000, 900000, 1800000, 3600000, 21600000, 43200000, 86400000, 172800000, 259200000, 604800000, 1209600000, 1814400000, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L};

    /**
     * 0, 1 and 2 for the shared instances, 7 from the Context constructor, 8 from the Supplier
     * constructor.
     */
    public final int kind;

    public  static final MeetingSdkManager INSTANCE_ONE = new MeetingSdkManager(1);
    public static final MeetingSdkManager INSTANCE_TWO = new MeetingSdkManager(2);

    public MeetingSdkManager(int i) {
        this.kind = i;
    }

    /**
     * Besides fixing kind at 7, this overwrites the static appContext that every instance reads.
     */
    public MeetingSdkManager(Context context) {
        this.kind = 7;
        appContext = context;
    }

    /**
     * The supplier argument is not read here; which object gets constructed depends on
     * ConfigFlags.enabled at the moment this constructor runs, and the new object is not kept in a
     * field.
     */
    public MeetingSdkManager(Supplier supplier) {
        this.kind = 8;
        if (ConfigFlags.enabled) {
            new FontRequestInfo(9);
        } else {
            new ConnectionListener(2);
        }
    }

    /**
     * Returns at once when the class is blocklisted; otherwise builds an activation event whose
     * launch source is always "Unclassified", and any throwable from the outer block is reported
     * against this class.
     */
    public static final void logAppActivation(Context context, String applicationId, String accessToken) {
        if (ClassBlocklist.isDisabled(MeetingSdkManager.class)) {
            return;
        }
        try {
            Bundle supportsAttribution = new Bundle();
            supportsAttribution.putString("fb_mobile_launch_source", "Unclassified");
            com.facebook.appevents.OooOO0o appActivateEvent =
                    new com.facebook.appevents.OooOO0o(applicationId, accessToken);
            com.facebook.OooOoO0 facebookSdk = com.facebook.OooOoO0.OooO00o;
            if (com.facebook.OoooO.OooO0OO()) {
                // The activate event is sent only while com.facebook.OoooO.OooO0OO() returns true.
                appActivateEvent.OooO0Oo(supportsAttribution, "fb_mobile_activate_app");
            }
            // The second call runs only when com.facebook.OooO0OO.OooOOO() is not 2 and the logger
            // object is not blocklisted; its own try block reports a failure against the logger
            // instance rather than against the class.
            if (com.facebook.OooO0OO.OooOOO() != 2 && !ClassBlocklist.isDisabled(appActivateEvent)) {
                try {
                    com.facebook.appevents.OooOO0.OooO0OO(1);
                } catch (Throwable th) {
                    ClassBlocklist.handleThrowable(appActivateEvent, th);
                }
            }
        } catch (Throwable th2) {
            ClassBlocklist.handleThrowable(MeetingSdkManager.class, th2);
        }
    }

    /**
     * Writes a fixed "Clock skew detected" message under the APP_EVENTS logging behavior;
     * logAppDeactivation calls it whenever a time difference comes out negative.
     */
    public final void logClockSkew() {
        if (ClassBlocklist.isDisabled(this)) {
            return;
        }
        try {
            com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
            com.facebook.OooO0OO.OooOo0(
                    com.facebook.LoggingBehavior.APP_EVENTS,
                    "com.dalralia.onlinemeetingsvideomeeting.W8",
                    "Clock skew detected");
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
        }
    }

    /**
     * Lazily creates and publishes the shared Logger2: a first read happens without locking, and
     * only when that read gives null does the method lock on this manager, re-read, and create the
     * instance if still missing.
     */
    public final Logger2 getAnalyticsInstance() {
        Logger2 logger = null;
        if (!ClassBlocklist.isDisabled(Logger2.class)) {
            try {
                logger = Logger2.instance;
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(Logger2.class, th);
            }
        }
        if (logger == null) {
            synchronized (this) {
                // While this flag is false the method returns null and creates nothing, so callers
                // must handle a null result.
                if (!com.facebook.OooOoO0.OooOOOO_2.get()) {
                    return null;
                }
                Logger2 existing = null;
                if (!ClassBlocklist.isDisabled(Logger2.class)) {
                    try {
                        existing = Logger2.instance;
                    } catch (Throwable th2) {
                        ClassBlocklist.handleThrowable(Logger2.class, th2);
                    }
                }
                // Re-reading inside the lock means a caller that waited on the monitor reuses an
                // instance another caller already published instead of building a second one.
                if (existing == null) {
                    logger = new Logger2(0);
                    if (!ClassBlocklist.isDisabled(Logger2.class)) {
                        try {
                            Logger2.instance = logger;
                        } catch (Throwable th3) {
                            ClassBlocklist.handleThrowable(Logger2.class, th3);
                        }
                    }
                } else {
                    logger = existing;
                }
            }
        }
        return logger;
    }

    // Signs a short-lived (10 minute) JWT with the secret and hands it to the callback.
    public static void requestMeetingToken(String api_key, String secret_key,TokenCallback tokenCallback) {

        // Claims carry the API key and a single "allow_join" permission.
        Map<String,Object> map = new HashMap<>();
        map.put("apikey",api_key);
        map.put("permissions",new String[]{"allow_join"});

        // Expiry is now plus 1000*60*10 = 600000 ms; the HS256 key is the secret's bytes in the
        // platform default charset.
        String jwtToken = Jwts.builder().setClaims(map).setExpiration(new Date(System.currentTimeMillis() + (1000 * 60 * 10))).signWith(SignatureAlgorithm.HS256, secret_key.getBytes()).compact();

        if(!CallUtils.isNullOrEmpty(jwtToken) && !CallUtils.isNullOrEmpty("null")){
            ToastFactory.makeText(MeetingSdkManager.appContext,MeetingSdkManager.appContext.getResources().getString(R.string.PleaseProvide)).show();

        }else if(!CallUtils.isNullOrEmpty(jwtToken)){
            tokenCallback.onTokenReceived(jwtToken);
        }else{
            ToastFactory.makeText(MeetingSdkManager.appContext,MeetingSdkManager.appContext.getResources().getString(R.string.auth_url)).show();
        }
    }

    /**
     * Prints the stack trace, then shows the not_fff string as a toast; appContext must already be
     * set.
     */
    public static void handleRequestError(MeetingSdkManager manager, ResponseException responseException) {
        responseException.printStackTrace();

        ToastFactory.makeText(MeetingSdkManager.appContext,MeetingSdkManager.appContext.getResources().getText(R.string.not_fff)).show();

    }

    // Builds a billing client through reflection so the billing library stays optional.
    public static BillingClientWrapper getBillingClientWrapper(Context context) {
        ComponentResolver componentResolver;
        // The resolver is chosen under ComponentResolver.lock; a blocklisted class or a throwing
        // read leaves instance null, and ResolverFallback.getDefault() is used instead.
        synchronized (ComponentResolver.lock) {
            ComponentResolver instance;
            if (!ClassBlocklist.isDisabled(ComponentResolver.class)) {
                try {
                    instance = ComponentResolver.instance;
                } catch (Throwable th) {
                    ClassBlocklist.handleThrowable(ComponentResolver.class, th);
                    instance = null;
                }
            } else {
                instance = null;
            }
            componentResolver = instance == null ? ResolverFallback.getDefault() : instance;
        }
        // With no resolver at all the method returns null before loading any class and without
        // calling reset.
        if (componentResolver == null) {
            return null;
        }
        // Every class loaded here is null-checked below; a null for any of the seven sends control
        // to BillingClientWrapper.reset() and a null result.
        Class<?> billingClientClass = JsonHelper.loadClass("com.android.billingclient.api.BillingClient");
        Class<?> purchaseClass =
                JsonHelper.loadClass("com.android.billingclient.api.Purchase");
        Class<?> purchasesResultClass = JsonHelper
                .loadClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class<?> skuDetailsClass =
                JsonHelper.loadClass("com.android.billingclient.api.SkuDetails");
        Class<?> purchaseHistoryRecordClass = JsonHelper
                .loadClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class<?> skuDetailsResponseListenerClass =
                JsonHelper.loadClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class<?> purchaseHistoryResponseListenerClass =
                JsonHelper.loadClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null && skuDetailsResponseListenerClass != null && purchaseHistoryRecordClass != null && purchaseHistoryResponseListenerClass != null) {
            Method queryPurchasesMethod =
                    JsonHelper.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesListMethod =
                    JsonHelper.findMethod(purchasesResultClass, "getPurchasesList");
            Method purchaseJsonMethod =
                    JsonHelper.findMethod(purchaseClass, "getOriginalJson");
            Method skuDetailsJsonMethod =
                    JsonHelper.findMethod(skuDetailsClass, "getOriginalJson");
            Method historyRecordJsonMethod =
                    JsonHelper.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
            Class<?> cls;
            if (!ClassBlocklist.isDisabled(componentResolver)) {
                try {
                    // The resolver's type field supplies the first parameter type for
                    // querySkuDetailsAsync; when it cannot be read, cls stays null and the lookup
                    // is made with a null parameter type.
                    cls = (Class<?>) componentResolver.type;
                } catch (Throwable th2) {
                    ClassBlocklist.handleThrowable(componentResolver, th2);
                    cls = null;
                }
            } else {
                cls = null;
            }
            Method querySkuDetailsAsyncMethod =
                    JsonHelper.findMethod(billingClientClass, "querySkuDetailsAsync", cls, skuDetailsResponseListenerClass);
            Method queryPurchaseHistoryAsyncMethod =
                    JsonHelper.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryResponseListenerClass);
            // All seven methods must be found; a single missing one resets the wrapper and returns
            // null.
            if (queryPurchasesMethod != null && getPurchasesListMethod != null && purchaseJsonMethod != null && skuDetailsJsonMethod != null && historyRecordJsonMethod != null && querySkuDetailsAsyncMethod != null && queryPurchaseHistoryAsyncMethod != null) {
                Class<?> builderClass = JsonHelper.loadClass("com.android.billingclient.api.BillingClient$Builder");
                Class<?> purchasesUpdatedListenerClass = JsonHelper.loadClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object obj;
                if (builderClass != null && purchasesUpdatedListenerClass != null) {
                    Method newBuilderMethod =
                            JsonHelper.findMethod(billingClientClass, "newBuilder", Context.class);
                    Method enablePendingPurchasesMethod =
                            JsonHelper.findMethod(builderClass, "enablePendingPurchases");
                    Method setListenerMethod =
                            JsonHelper.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
                    Method buildMethod =
                            JsonHelper.findMethod(builderClass, "build");
                    if (newBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null && buildMethod != null) {
                        // newBuilder is static, so it is invoked with a null receiver and the
                        // context as its only argument.
                        Object builder = JsonHelper.invoke(newBuilderMethod, billingClientClass, (Object) null, context);
                        if (builder != null) {
                            Object[] listenerArgs = new Object[1];
                            // The listener is a dynamic proxy implementing
                            // PurchasesUpdatedListener, and every call made on it goes to
                            // PurchasesListenerHandler(0).
                            listenerArgs[0] = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(), new Class[]{purchasesUpdatedListenerClass}, new PurchasesListenerHandler(0));
                            Object builderWithListener =
                                    JsonHelper.invoke(setListenerMethod, builderClass, builder, listenerArgs);
                            if (builderWithListener != null) {
                                // The steps run in the order setListener, then
                                // enablePendingPurchases, then build, each on the builder the
                                // previous step returned; a null at any step leaves obj null,
                                // which leads to reset.
                                Object pendingBuilder = JsonHelper.invoke(enablePendingPurchasesMethod, builderClass, builderWithListener);
                                obj = pendingBuilder == null ? null : JsonHelper.invoke(buildMethod, builderClass, pendingBuilder);
                            } else {
                                obj = null;
                            }
                        } else {
                            obj = null;
                        }
                    } else {
                        obj = null;
                    }
                } else {
                    obj = null;
                }
                if (obj != null) {
                    // The wrapper keeps the built client together with the reflected classes,
                    // methods and resolver, so later queries need no further lookups.
                    BillingClientWrapper billingClientWrapper = new BillingClientWrapper(obj, billingClientClass, skuDetailsClass, purchaseHistoryRecordClass, skuDetailsResponseListenerClass, purchaseHistoryResponseListenerClass, skuDetailsJsonMethod, historyRecordJsonMethod, querySkuDetailsAsyncMethod, queryPurchaseHistoryAsyncMethod, componentResolver);
                    if (!ClassBlocklist.isDisabled(BillingClientWrapper.class)) {
                        try {
                            BillingClientWrapper.instance = billingClientWrapper;
                        } catch (Throwable th3) {
                            ClassBlocklist.handleThrowable(BillingClientWrapper.class, th3);
                        }
                    }
                    // The value returned is whatever is read back from the static field, so when
                    // the wrapper class is blocklisted the method returns null even though a
                    // client was built.
                    if (!ClassBlocklist.isDisabled(BillingClientWrapper.class)) {
                        try {
                            return BillingClientWrapper.instance;
                        } catch (Throwable th4) {
                            ClassBlocklist.handleThrowable(BillingClientWrapper.class, th4);
                        }
                    }
                    return null;
                }
                BillingClientWrapper.reset();
            } else {
                BillingClientWrapper.reset();
            }
            return null;
        }
        BillingClientWrapper.reset();
        return null;
    }

    /**
     * Returns the static purchases cache, or null when BillingClientWrapper is blocklisted or the
     * read throws.
     */
    public static ConcurrentHashMap getPurchasesCache() {
        ConcurrentHashMap concurrentHashMap = null;
        if (!ClassBlocklist.isDisabled(BillingClientWrapper.class)) {
            try {
                concurrentHashMap = BillingClientWrapper.purchasesCache;
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(BillingClientWrapper.class, th);
            }
        }
        return concurrentHashMap;
    }

    /**
     * Same guarded read as getPurchasesCache, for the SKU cache.
     */
    public static ConcurrentHashMap getSkuCache() {
        ConcurrentHashMap concurrentHashMap = null;
        if (!ClassBlocklist.isDisabled(BillingClientWrapper.class)) {
            try {
                concurrentHashMap = BillingClientWrapper.skuCache;
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(BillingClientWrapper.class, th);
            }
        }
        return concurrentHashMap;
    }

    /**
     * Same guarded read as getPurchasesCache, for the purchase-history cache.
     */
    public static ConcurrentHashMap getHistoryCache() {
        ConcurrentHashMap concurrentHashMap = null;
        if (!ClassBlocklist.isDisabled(BillingClientWrapper.class)) {
            try {
                concurrentHashMap = BillingClientWrapper.historyCache;
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(BillingClientWrapper.class, th);
            }
        }
        return concurrentHashMap;
    }

    public void  fetchSessions(String roomId, String token, TokenCallback tokenCallback) {

        // The base URL comes from the system property "videosdk.api.url" when it is set, and the
        // room id is appended as a query parameter.
        String urlStr = System.getProperty("videosdk.api.url", "https://api.videosdk.live") + "/v2/sessions/?roomId=" + roomId;
        HttpRequests.GetBuilder apiRequest = HttpRequests.get(urlStr);

        String apiName="Authorization";

            // Header values are kept as a list per header name, so a list is created and stored
            // the first time Authorization is used.
            List<String> apiValues = (List<String>) apiRequest.headers.get(apiName);

            if (apiValues==null) {
                apiValues =  new ArrayList<String>();
                apiRequest.headers.put(apiName,apiValues);
            }

            // A token already in the list is not added again, so reusing the same request keeps a
            // single Authorization value.
            if (!apiValues.contains(token)) {
                apiValues.add(token);
            }

        // The JSON response goes to ApisHolder3, built with this manager, the callback, the code
        // 14 and false.
        apiRequest.build().getAsJsonObject(new ApisHolder3(this, tokenCallback,14, false));
    }

    // A resolve request is itself a ComponentResolver, so both entry points resolve the same way.
    @Override
    public Object resolve(ResolveRequest request) {
        return resolve((ComponentResolver) request);
    }

    @Override
    public Object resolve(ComponentResolver componentResolver) {
        // Looks up the Executor registered under the QualifiedExecutor qualifier and wraps it; a
        // value that is not an Executor makes the cast throw ClassCastException.
        Object obj = componentResolver.get(new ClassPair(QualifiedExecutor.class, Executor.class));
        return new ExecutorHolder((Executor) obj);
    }

    /**
     * Ignores the task and continues with null.
     */
    @Override
    public Object then(Task task) {
        return null;
    }


    @Override
    public String toString() {
        // Kinds 0, 1, 7 and 8 fall through to Object's default text.
        switch (this.kind) {
            case 2:
                return "NoopTextMapPropagator";
            default:
                return super.toString();
        }
    }

    /**
     * Returns without logging when the class is blocklisted or sessionInfo is null; a throwable
     * while reading timeBetweenSessions also ends the method early.
     */
    public static final void logAppDeactivation(String applicationId, SessionInfo sessionInfo, String accessToken) {
        if (ClassBlocklist.isDisabled(MeetingSdkManager.class) || sessionInfo == null) {
            return;
        }
        long timeBetweenSessions;
        try {
            Long storedTimeBetweenSessions = sessionInfo.timeBetweenSessions;
            // A missing time between sessions counts as 0 ms.
            timeBetweenSessions = storedTimeBetweenSessions == null ? 0L : storedTimeBetweenSessions;
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(MeetingSdkManager.class, th);
            return;
        }

        MeetingSdkManager manager = MeetingSdkManager.INSTANCE_DEFAULT;
        try {
            // Negative values are logged as clock skew and clamped to 0, and the session length
            // below is handled the same way.
            if (timeBetweenSessions < 0) {
                manager.logClockSkew();
                timeBetweenSessions = 0L;
            }

            Long sessionStartTime = sessionInfo.sessionStartTime;
            Long sessionEndTime = sessionInfo.sessionEndTime;
            long sessionLength;
            // If either end of the session is missing the length is 0; for example start 10000 and
            // end 100500 give 90500 ms.
            if (sessionStartTime == null || sessionEndTime == null) {
                sessionLength = 0L;
            } else {
                sessionLength = sessionEndTime.longValue() - sessionStartTime;
            }
            if (sessionLength < 0) {
                manager.logClockSkew();
                sessionLength = 0L;
            }

            Bundle eventParameters = new Bundle();
            eventParameters.putInt("fb_mobile_app_interruptions", sessionInfo.interruptions);
            Locale locale = Locale.ROOT;
            int quantaIndex = 0;
            // If the class is blocklisted the bucket search is skipped and the index stays 0.
            if (!ClassBlocklist.isDisabled(MeetingSdkManager.class)) {
                int index = 0;
                try {
                    // Finds the first bound that is not below the time, so a bound is inclusive:
                    // 300000 ms gives index 0, 1000000 ms passes 300000 and 900000 and stops at
                    // 1800000 for index 2, and anything above the last of the 19 bounds gives
                    // index 19.
                    while (index < sessionIntervals.length && sessionIntervals[index] < timeBetweenSessions) {
                        index++;
                    }
                    quantaIndex = index;
                } catch (Throwable th) {
                    ClassBlocklist.handleThrowable(MeetingSdkManager.class, th);
                }
            }
            Object[] formatArgs = new Object[1];
            formatArgs[0] = quantaIndex;
            // Locale.ROOT keeps the digits in "session_quanta_N" the same whatever the device
            // locale.
            eventParameters.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", formatArgs));

            String launchSourceName = null;
            LaunchSource launchSource = sessionInfo.launchSource;
            if (launchSource != null) {
                // A null launch source, or one whose toString gives null, is reported as
                // "Unclassified".
                launchSourceName = launchSource.toString();
            }
            if (launchSourceName == null) {
                launchSourceName = "Unclassified";
            }
            eventParameters.putString("fb_mobile_launch_source", launchSourceName);
            Long logTime = sessionInfo.sessionEndTime;
            // Session end time converted from ms to whole seconds by integer division, or 0 when
            // there is no end time.
            eventParameters.putLong("_logTime", (logTime != null ? logTime.longValue() : 0L) / 1000);
            com.facebook.appevents.OooOO0o logger = new com.facebook.appevents.OooOO0o(applicationId, accessToken);
            // Length passed as fractional seconds, for example 90500 ms becomes 90.5.
            double sessionSeconds = (double) sessionLength / (double) 1000;
            com.facebook.OooOoO0 facebookSdk = com.facebook.OooOoO0.OooO00o;
            // The deactivate event is logged only while com.facebook.OoooO.OooO0OO() returns true
            // and the logger object is not blocklisted; FacebookAppEventsState.getState() is
            // passed along with the parameters.
            if (com.facebook.OoooO.OooO0OO()) {
                if (!ClassBlocklist.isDisabled(logger)) {
                    try {
                        com.facebook.appevents.OooOO0o.OooO0o(logger, "fb_mobile_deactivate_app", sessionSeconds, eventParameters, false, FacebookAppEventsState.getState());
                    } catch (Throwable th3) {
                        ClassBlocklist.handleThrowable(logger, th3);
                    }
                }
            }
        } catch (Throwable th4) {
            ClassBlocklist.handleThrowable(MeetingSdkManager.class, th4);
        }
    }



}
