/*
 * Does three jobs through one class whose Object fields primary, secondary and tertiary change
 * type with the constructor: it translates bean accessor names by stripping stored prefixes,
 * assembles a Custom Tabs view intent, and creates tracing spans. Each method casts those fields
 * to the types that its own constructor stores, so a field holding another constructor's type
 * makes the cast throw ClassCastException. For tracing, init keeps one shared instance, whose
 * constructor keeps a tracer in primary and a root span in secondary. trace2 and
 * traceAutoComplete2 then build child spans under a parent, and logEvent adds events to a span.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public class VideoSdkTelemetry {

    /**
     * Written only by the tracing constructor when tracing is enabled with a non-empty endpoint.
     * Spans from every instance copy this and roomId as attributes.
     */
    public static String peerId;
    public static String roomId;
    /**
     * Volatile, so the unlocked first check in init sees only a fully constructed instance that
     * another thread has published.
     */
    public static volatile VideoSdkTelemetry instance;

    // The following fields hold different values depending on the constructor used:
    // getter prefix, intent, tracer or buffer reference
    public Object primary;
    // "is" getter prefix, session holder, root span or record reference
    public Object secondary;
    /**
     * Its meaning depends on the constructor. In the naming constructor it selects decapitalize
     * over decapitalizeAll. For custom tabs it is the instant-apps extra. For tracing it gates
     * every tracing method. In the buffer constructor it picks the buffer size.
     */
    public boolean enabled;
    // setter prefix, tracer provider, activity options or controller
    public Object tertiary;

    /**
     * Sets up accessor-name translation: translateGetter strips the prefix in primary,
     * translateIsGetter the one in secondary, and translateGetterPrefix the caller's prefix p.
     */
    public VideoSdkTelemetry(MapperSettings config, String p){
        this.enabled = config.isEnabled(MapperOption.USE_STD_BEAN_NAMING);
        this.tertiary = p;
        this.primary = "get";
        this.secondary = "is";
    }

    /**
     * The argument is ignored; all fields keep their defaults, so enabled is false and the tracing
     * methods do nothing.
     */
    public VideoSdkTelemetry(int i) {

    }

    /**
     * Without a session the intent carries no session key, so buildCustomTabIntent later adds one
     * with a null binder.
     */
    public VideoSdkTelemetry()
    {
        this.primary = new Intent(Intent.ACTION_VIEW);
        this.secondary = new SessionHolder();

        this.enabled = true;
    }

    /**
     * A null session leaves the same state as the no-argument constructor.
     */
    public VideoSdkTelemetry(CustomTabsSession session) {
        this.primary = new Intent(Intent.ACTION_VIEW);
        this.secondary = new SessionHolder();

        this.enabled = true;

        if (session != null) {
            Intent intent =  (Intent)this.primary;
            // The intent is pinned to the session's package, and the callback binder is stored
            // under the session key. buildCustomTabIntent sees that key and keeps this binder.
            intent.setPackage(session.context.getPackageName());
            CustomTabsCallbackWrapper callback = session.binder;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback);
            intent.putExtras(bundle);
        }
    }


    /**
     * Creates the shared telemetry instance once all arguments are present.
     * @param roomId
     * @param peerId
     * @param token
     * @param signalConfig
     * @param userInfo
     */
    public static VideoSdkTelemetry init(String roomId, String peerId, String token, JSONObject signalConfig, JSONObject userInfo) {
        // The unlocked check skips locking once an instance exists. The second check inside the
        // lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (VideoSdkTelemetry.class) {
                // Any null argument, or an empty signalConfig or userInfo object, leaves instance
                // null, so init returns null and a later call can try again. The constructor never
                // throws, so an instance is stored even when tracing ends up off. Once it is set,
                // later arguments are ignored.
                if (instance == null && roomId != null && peerId != null && token != null && signalConfig != null && signalConfig.length() != 0 && userInfo != null && userInfo.length() != 0 ) {
                    instance = new VideoSdkTelemetry(roomId, peerId, token, signalConfig, userInfo);
                }
            }
        }
        return instance;
    }

    /**
     * Wraps a BoundedBuffer of 8192 when enabled (1024 otherwise) in an unmarked
     * AtomicMarkableReference held in primary. secondary starts as an empty AtomicReference.
     */
    public VideoSdkTelemetry(CustMeterMod controller, boolean enabled) {
        super();
        this.tertiary = controller;
        this.secondary = new AtomicReference(null);
        this.enabled  = enabled;
        BoundedBuffer buffer  = new BoundedBuffer(enabled ? 8192 : 1024);
        this.primary = new AtomicMarkableReference<>(buffer, false);
    }

    public VideoSdkTelemetry(String roomId, String peerId, String token, JSONObject signalConfig, JSONObject userInfo) {
        // The scope name defaults to peerId and becomes an empty string further down when peerId
        // is null or empty.
        String scopeName = peerId;
        this.enabled  = false;
        try {

            // optBoolean and optString give false and an empty string for missing keys. Without
            // both the flag and a non-empty pbEndPoint, the whole setup below is skipped.
            this.enabled = signalConfig.optBoolean("enabled");
            String enpoint =  signalConfig.optString("pbEndPoint");

            if (enabled && !TextUtils.isEmpty(enpoint) ){
                // These are static, so every instance's spans read the values from the latest
                // enabled construction.
                VideoSdkTelemetry.roomId = roomId;
                VideoSdkTelemetry.peerId = peerId;

                Resource defaultResource = Resource.DEFAULT;


                // The default resource is merged with the service name and version attributes.
                // That merged resource is what the tracer provider receives.
                Resource resource = defaultResource.merge(Resource.create(AttributeMap.of(
                        ServiceAttributes.SERVICE_NAME,"videosdk-otel"
                        ,ServiceAttributes.SERVICE_VERSION,"0.0.1")));

                // The endpoint and the Authorization header carrying the token are set on the
                // holder before buildHttpService creates the service that the exporter receives.
                ProxyHolder proxyHolder = new ProxyHolder(9);
                proxyHolder.setEndpoint(enpoint);
                ((TracingConfig) proxyHolder.target).addHeader("Authorization", token);

                HttpService httpService = proxyHolder.buildHttpService();

                Logger logger = BatchSpanExporter.LOG;

               // 5000 ms and 30000 ms become 5,000,000,000 and 30,000,000,000 nanoseconds for the
               // exporter's timeout and schedule delay.
               final long exportTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(5000L);
               final long scheduleDelayNanos = TimeUnit.MILLISECONDS.toNanos(30000L);



                BatchSpanExporter exporter = new BatchSpanExporter(httpService,exportTimeoutNanos,scheduleDelayNanos);
                Logger logger2 = ColorSpec.LOG;

                ColorSpecBuilder tracerProviderBuilder = new ColorSpecBuilder();

                ArrayList colorProcessors = tracerProviderBuilder.processors;
                // The exporter is the only processor in the list that the provider is built with.
                colorProcessors.add( exporter);


                // The merged resource goes into the builder's clock field, which is passed to
                // ColorSpec alongside the builder's other fields.
                tracerProviderBuilder.clock = resource;



                ColorSpec spec = new ColorSpec(tracerProviderBuilder.tracerProvider, tracerProviderBuilder.idGenerator, tracerProviderBuilder.clock, tracerProviderBuilder.limits, tracerProviderBuilder.sampler, colorProcessors);


                // tertiary keeps the tracer provider.
                this.tertiary = spec;

                Logger logger3 = OpenTelemetrySdk.LOGGER;
                final int propagationMode = ContextPropagation.DEFAULT_MODE;
                TextPropagator textPropagator = TextPropagator.DEFAULT;
                Objects.requireNonNull(textPropagator, "textPropagator");
                ContextPropagation contextPropagation = new ContextPropagation(textPropagator);


                Logger logger4 = ColorSource.LOG;
                ArrayList processors =  new ArrayList();
                ArrayList exporters = new ArrayList();
                // Built with empty exporter and processor lists.
                ColorSource colorSource = new ColorSource(exporters,processors, Resource.DEFAULT, AggregationContext.DEFAULT);

                //Metric
                Logger logger5 = MeterRegistry.LOG;
                ArrayList meterProviders = new ArrayList();
                MeterConfig meterConfig = new MeterConfig(4);
                // The meter registry gets the unmerged default resource and no meter providers.
                MeterRegistry meterRegistry = new MeterRegistry(defaultResource, meterConfig, meterProviders);

                OpenTelemetrySdk openTelemetrySdk = new OpenTelemetrySdk(spec, colorSource, meterRegistry, contextPropagation);

                // The provider is read back from the SDK's tracerProvider target; tracers are then
                // looked up on it.
                final ColorSpec colorSpec = (ColorSpec) openTelemetrySdk.tracerProvider.target;

                // A missing peerId is logged at fine level and replaced by an empty scope name.
                if (peerId == null || peerId.isEmpty()) {
                    logger2.fine("Tracer requested without instrumentation scope name.");
                    scopeName = "";
                }
                // The tracer for scopeName with default scope info is kept in primary for trace2
                // and traceAutoComplete2.
                ColorTone tracer = (ColorTone)colorSpec.tracers.get(scopeName, ScopeInfo.DEFAULT);
                this.primary = tracer;
                // The root span is named, for example, room_r1_peer_p1_sdk_android for roomId r1
                // and peerId p1. userId and email are empty strings when userInfo lacks them.
                Callback2 span = tracer.spanBuilder("room_" + roomId + "_peer_" + peerId + "_sdk_android")
                        .addHeader("roomId", roomId)
                        .addHeader("peerId", peerId)
                        .addHeader("sdkName", "android")
                        .addHeader("userId", userInfo.optString("userId"))
                        .addHeader("email", userInfo.optString("email"))
                        .build();
                // secondary keeps the root span as the default parent for later spans.
                this.secondary=span;

                span.flush();
            }

        } catch (Exception exception) {

            // Construction never throws. Tracing is turned off; other fields assigned before the
            // failure keep their values, and the rest stay null.
            this.enabled = false;
            DashboardLogger.log("Error in VideoSDKTelemetry  \n " + exception.getMessage(), "DEBUG");
            DebugLog.getLogger("Videosdk");
            LogChannel.logError(new Object[]{exception.getMessage()});
        }
    }

    /**
     * Returns null when tracing is disabled or span building fails. Otherwise it returns the new
     * span unflushed, unlike traceAutoComplete2, which flushes.
     */
    public Callback2 trace2( String message, HashMap attr,Callback2 spanCompat ) {
       Callback2 spanServer = null;
        if ( enabled ) {
            if ( spanCompat == null ) {
                ScopeHandle scope = ScopeHandle.current();
                ContextKey spanKey = ContextKeys.SPAN_KEY;
                Object spanObj;
                // entries alternate key and value. For [k1, v1, SPAN_KEY, s], i checks index 0,
                // then 2, matches, and reads s at index 3.
                int i = 0;
                // entries are stored as key/value pairs
                while ( true ) {
                    Object[] objArr = scope.entries;
                    // Reaching the end without a match means the current scope holds no span.
                    if ( i >= objArr.length ) {
                        spanObj = null;
                        break;
                    }
                    if ( objArr[ i ] == spanKey ) {
                        i++;
                        spanObj = objArr[ i ];
                        break;
                    }
                    i += 2;
                }

                spanCompat = (Callback2) spanObj;
                // The parent is chosen in this order: the scope's span, then
                // SpanDefaults.FALLBACK, then the constructor's root span when the chosen span's
                // spanId equals the literal shown.
                if ( spanCompat == null ) {
                    spanCompat = SpanDefaults.FALLBACK;
                }
                if ( spanCompat == null || ((ParentBasedConfig) spanCompat.getContext()).spanId == "0000000000000000" ) {
                    spanCompat = ((Callback2)secondary);
                }
            }

            try {
                // primary must be the tracer from the tracing constructor. The cast sits inside
                // try, so a failure is logged and null is returned.
                RequestBuilder spanBuilder = ((ColorTone)primary).spanBuilder(message);
                ScopeHandle current = ScopeHandle.current();
                // The parent is attached by wrapping the current scope with spanCompat and passing
                // that as the builder's target.
                spanServer = spanBuilder.setTarget(current.with(spanCompat)).build();
                if ( spanServer != null ) {
                    // Caller attributes are stored as the string forms of key and value, and
                    // roomId, peerId and sdkName are added after them. A null key or value throws
                    // inside try, so the span is returned without the fixed attributes.
                    if ( attr != null ) {
                        for ( Map.Entry entry : (Set<Map.Entry>) attr.entrySet() ) {
                            spanServer.addAttribute( entry.getKey().toString(), entry.getValue().toString());
                        }
                    }
                    spanServer.addAttribute( "roomId", roomId);

                    spanServer.addAttribute( "peerId", peerId );
                    spanServer.addAttribute( "sdkName", "android" );

                }
            } catch ( Exception e ) {
                DashboardLogger.log( "Error in VideoSDKTelemetry :: trace() \n "+ e.getMessage(), "DEBUG" );
                DebugLog.getLogger("VideoSDK");
                LogChannel.logError( new Object[]{ e.getMessage() } );
            }
        }

        return spanServer;
    }


    /**
     * primary must be the Intent from a custom-tab constructor.
     */
    public CustomTabsIntent buildCustomTabIntent() {
        Intent intent = (Intent) this.primary;
        // Without a session key, one is added with a null binder, so the key is always present.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // Holds true for both custom-tab constructors, since each sets enabled.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enabled);
        intent.putExtras(new Bundle());

        int i = 0;
        // The share state is set to 0.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", i);

        int sdkInt = Build.VERSION.SDK_INT;

        String s = AcceptLanguage.current();
        // Accept-Language is added only when the current value is non-empty. An existing headers
        // bundle is reused.
        if (!TextUtils.isEmpty(s)) {

            Bundle bundle = null;
            if (intent.hasExtra("com.android.browser.headers")) {
                 bundle = intent.getBundleExtra("com.android.browser.headers");
            } else {
                bundle = new Bundle();
            }

            // An Accept-Language already in the headers is kept, and the bundle is stored only
            // when the key was missing.
            if (!bundle.containsKey("Accept-Language")) {
                bundle.putString("Accept-Language", s);
                intent.putExtra("com.android.browser.headers", bundle);
            }
        }
        // On API 34 and above, tertiary is filled with ActivityOptions when null and then
        // configured. Below 34 it stays as set, so for the custom-tab constructors bundle2 is
        // null.
        if (sdkInt >= 34) {
            if (((ActivityOptions) tertiary) == null) {
                tertiary = ActivityOptionsFactory.create();
            }
            ActivityOptionsHelper.configure((ActivityOptions) tertiary, false);
        }

        Bundle bundle2 = tertiary != null ? ((ActivityOptions) tertiary).toBundle() : null;
        return new CustomTabsIntent(19, intent, bundle2);
    }




    /**
     * Differs from trace2 in its parent: the given span or the root span, with no lookup in the
     * current scope. It adds an event when eventId is non-zero, flushes the span, and returns
     * nothing.
     */
    public void traceAutoComplete2(String spanMessage, HashMap spanAttributes, Callback2 parentSpan, int eventId, String eventMessage) {
        if (this.enabled) {
            Callback2 storedSpan = parentSpan;
            if (storedSpan == null) {
                storedSpan = (Callback2) this.secondary;
            }
            try {
                RequestBuilder currentSpan = ((ColorTone) primary).spanBuilder(spanMessage);
                ScopeHandle scope = ScopeHandle.current();
                Callback2 spanReference = currentSpan.setTarget(scope.with(storedSpan)).build();
                if (spanReference != null) {
                    if (spanAttributes != null) {
                        // A null key or value throws before flush; the catch logs it and the span
                        // is left unflushed.
                        for (Map.Entry entry : (Set<Map.Entry>) spanAttributes.entrySet()) {
                            String key = entry.getKey().toString();
                            String value = entry.getValue().toString();
                            spanReference.addAttribute(key, value);
                        }
                    }
                    spanReference.addAttribute("roomId", roomId);
                    spanReference.addAttribute("peerId", peerId);
                    spanReference.addAttribute("sdkName", "android");
                    // An eventId of 0 means no event is added.
                    if (eventId != 0) {
                        spanReference.addEvent(eventId, eventMessage);
                    }
                    spanReference.flush();
                }
            } catch (Exception e) {
                DashboardLogger.log("Error in VideoSDKTelemetry :: traceAutoComplete() \n " + e.getMessage(), "DEBUG");
                DebugLog.getLogger("VideoSDK");
                LogChannel.logError(new Object[]{e.getMessage()});
            }
        }
    }

    /**
     * When enabled, span must be non-null. A disabled instance ignores the span entirely,
     * including null.
     */
    public void logEvent(Callback2 span, int eventId, String eventMessage) {
        if (this.enabled) {
            span.addEvent(eventId, eventMessage);
            span.flush();
        }
    }


    /**
     * secondary must hold the "is" prefix. Only Boolean or boolean return types qualify, and the
     * name is taken from a fixed offset of 2, so isActive gives active. Every other case returns
     * null.
     */
    public String translateIsGetter(AccessorMethod accessor, String str) {
        String str2 = (String) this.secondary;
        if (str2 != null) {
            Class<?> returnType = accessor.method.getReturnType();
            if ((returnType == Boolean.class || returnType == Boolean.TYPE) && str.startsWith(str2)) {
                // For isURL, decapitalize gives URL and decapitalizeAll gives url.
                return this.enabled ? decapitalize(2, str) : decapitalizeAll(2, str);
            }
        }
        return null;
    }

    /**
     * Returns null when primary is null or str lacks the prefix. For example, getName gives name,
     * and getURL gives URL or, with decapitalizeAll, url.
     */
    public String translateGetter(AccessorMethod accessor, String str) {
        String str2 = (String) this.primary;
        if (str2 == null || !str.startsWith(str2)) {
            return null;
        }

        Method method = accessor.method;
        if ("getCallbacks".equals(str)) {
            Class<?> returnType = method.getReturnType();
            if (returnType.isArray()) {
                String name = returnType.getComponentType().getName();
                // Excluded only when the component type's name contains .cglib and also starts
                // with one of the three package prefixes.
                if (name.contains(".cglib") && (name.startsWith("net.sf.cglib") || name.startsWith("org.hibernate.repackage.cglib") || name.startsWith("org.springframework.cglib"))) {
                    return null;
                }
            }
        } else if ("getMetaClass".equals(str)) {
            String name2 = method.getReturnType().getName();
            // getMetaClass is excluded when its return type lies in groovy.lang; any other
            // getMetaClass falls through to translation.
            if (name2.startsWith("groovy.lang")) {
                return null;
            }
        }
        return this.enabled ? decapitalize(str2.length(), str) : decapitalizeAll(str2.length(), str);
    }




    /**
     * Strips the caller-supplied prefix in tertiary. With the prefix "set", setValue gives value
     * and a bare "set" gives null.
     */
    public String  translateGetterPrefix(String str) {
        String str2 = (String) this.tertiary;
        if (str2 == null || !str.startsWith(str2)) {
            return null;
        }
        return this.enabled ? decapitalize(str2.length(), str) : decapitalizeAll(str2.length(), str);
    }

    /**
     * Lower-cases the character at the given position, unless the following character is upper case too.
     *
     * @param position  position of the first character of the name.
     * @param sentence  text containing the name from the given position on.
     * @return the decapitalized name, or null if nothing follows the position.
     */
    public static String decapitalize(int position, String sentence) {
        int sentenceLength = sentence.length();

        // Only equality is handled: a position beyond the length makes charAt throw
        // StringIndexOutOfBoundsException.
        if (sentenceLength == position) {
            return null;// at least one char
        }
        char first = sentence.charAt(position);
        char decapitalizedFirst = Character.toLowerCase(first);
        // A character unchanged by toLowerCase, such as a digit or underscore, returns the rest as
        // is.
        if (first == decapitalizedFirst) {
            return sentence.substring(position);
        }
        // Decapitalize first char, but then slightly differentiate (see below)
        // if following is acronym or not:
        // getURL->URL, getUrl->url
        int next = position + 1;
        // For position 3, getName gives name: 'N' is lowered and the following 'a' is not upper
        // case.
        if (next < sentenceLength && Character.isUpperCase(sentence.charAt(next))) {
            return sentence.substring(position);
        }
        // The capacity matches the result's length exactly, since one character is replaced and
        // the rest is copied.
        StringBuilder result = new StringBuilder(sentenceLength - position);
        result.append(decapitalizedFirst).append(sentence, next, sentenceLength);
        return result.toString();
    }

    /**
     * Lower-cases all leading upper-case characters from the given position on.
     */
    public static String decapitalizeAll(int position, String sentence) {
        final int sourceLength = sentence.length();

        // Same rule as decapitalize: an empty remainder returns null, and a position past the end
        // throws.
        if (sourceLength == position) {
            return null;// at least one char
        }
        char first = sentence.charAt(position);
        char decapitalizedFirst = Character.toLowerCase(first);
        if (first == decapitalizedFirst) {
            return sentence.substring(position);
        }
        // Decapitalize the first char.
        StringBuilder result = new StringBuilder(sourceLength - position);
        result.append(decapitalizedFirst);
        // For decapitalizeAll(3, "getURLValue"), U, R, L and V are lowered, then 'a' is left
        // unchanged, so the rest "alue" is copied, giving urlvalue.
        for (int i = position + 1; i < sourceLength;i++) {
            char currentChar = sentence.charAt(i);
            char decapitalizedCurrentChar = Character.toLowerCase(currentChar);
            if (currentChar == decapitalizedCurrentChar) {
                result.append(sentence, i, sourceLength); // Skip any more looping
                break;
            }
            result.append(decapitalizedCurrentChar);
        }
        return result.toString();
    }

}
