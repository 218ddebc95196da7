/*
 * Serves as one of several unrelated adapters, chosen by the constructor used, and keeps the
 * adapted object in target. Most methods cast target to the single type their role needs, such as
 * AdComponentFrameLayout, ContentInfo, TracingConfig, DropdownMenuHost, PanelState,
 * ViewModelProviderImpl, TaskContinuation or WebMessageListener. An instance must therefore only
 * get calls meant for its role; any other call throws ClassCastException. For tracing, construct
 * with kind 9, apply setEndpoint, then call buildHttpService, which reads the config at that
 * moment.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationHandler;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Dispatcher;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class ProxyHolder implements WebMessageListenerBoundaryInterface, AdComponentViewParentApi, MenuCallback, ItemEventScheduler, TargetConfigurer, ViewGeometry, OnCompleteListener, Refreshable {
    /**
     * The role number set by every constructor; the int constructor uses it to choose the initial
     * target, and toString uses it to format kind 4.
     */
    public final int kind;
    /**
     * The adapted object for this role. It isn't final because validateProducts replaces it.
     */
    public Object target;

    /**
     * Sets only kind and leaves target null until a method such as validateProducts assigns it.
     */
    public ProxyHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Each ad layout method here passes its arguments unchanged to a matching static helper on the
     * AdComponentFrameLayout held in target.
     */
    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.target, view, i, layoutParams);
    }

    public ProxyHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.target, view);
    }

    public ProxyHolder(int i) {
        this.kind = i;
        // Kind 9 starts a TracingConfig that already carries a User-Agent header; any other kind
        // gets an empty HashSet as target.
        switch (i) {
            case 9:
                TracingConfig tracingConfig = new TracingConfig();
                this.target = tracingConfig;
                tracingConfig.addHeader("User-Agent", ExporterVersion.userAgent);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, int i) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.target, view, i);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.target, view, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.target, view, i, i2);
    }

    /**
     * Always kind 15. The store and the shared default creation extras are both checked to be
     * non-null before the provider is built.
     */
    public ProxyHolder(ViewModelStore viewModelStore, ViewModelFactory viewModelFactory) {
        this.kind = 15;
        Preconditions2.checkNotNull(viewModelStore, "store");
        SingletonHolder2 singletonHolder2 = SingletonHolder2.instance;
        Preconditions2.checkNotNull(singletonHolder2, "defaultCreationExtras");
        this.target = new ViewModelProviderImpl(viewModelStore, viewModelFactory, singletonHolder2);
    }

    public ProxyHolder(ContentInfo contentInfo) {
        this.kind = 4;
        // getClass() makes a null argument throw NullPointerException here, before it is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public int getVisibleWidth() {
        androidx.recyclerview.widget.OooO recyclerView = (androidx.recyclerview.widget.OooO) this.target;
        // The x position where the usable content ends: width minus right padding; for example,
        // width 400 and padding 16 give 384.
        return recyclerView.getWidth() - recyclerView.getPaddingRight();
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Requires target to be the TracingConfig from the kind 9 constructor; its timeout, headers,
     * endpoint, protocol, label and processor are read once here.
     */
    public HttpService buildHttpService() {
        TracingConfig tracingConfig = (TracingConfig) this.target;
        tracingConfig.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        DispatchThreadFactory dispatchThreadFactory = new DispatchThreadFactory();
        // No core threads, no upper limit, a 60 second idle keep-alive and a SynchronousQueue: a
        // call that finds no idle thread starts a new one, and idle threads exit after a minute.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, dispatchThreadFactory);
        OkHttpClient.Builder dispatcher = builder.dispatcher(new Dispatcher(threadPoolExecutor))
                .callTimeout(Duration.ofNanos(tracingConfig.timeoutNanos));
        tracingConfig.spanQueue.getClass();
        try {
            // init(null, null, null) uses the platform's default key managers, trust managers and
            // random source; a missing TLS algorithm or a failed init is rethrown as
            // IllegalArgumentException.
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            sSLContext.init(null, null, null);
            Headers.Builder builder2 = tracingConfig.headersBuilder;
            // Headers are optional; with no builder, null is passed on.
            Headers headers = builder2 != null ? builder2.build() : null;
            Object logger = EventStreamConnector.LOGGER;
            return new HttpService(new EventStreamConnector(tracingConfig.protocol, tracingConfig.spanLabel, dispatcher.build(), tracingConfig.processor, tracingConfig.endpoint, headers), 1);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void postDelayedMenuEvent(ItemState itemState, ItemData itemData) {
        DropdownMenuHost dropdownMenuHost = (DropdownMenuHost) this.target;
        // Passing null drops every pending callback and message on this handler, not only the ones
        // for itemState.
        dropdownMenuHost.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = dropdownMenuHost.entries;
        int size = arrayList.size();
        int i = 0;
        // A linear search by reference; -1 means the item isn't in entries, so nothing gets
        // posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (itemState == ((DropdownEntry) arrayList.get(i)).item) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            // For example, with entries A, B, C and itemState B, the index is 1 and C is passed
            // along; for C, the next entry is null.
            DropdownEntry dropdownEntry = i2 < arrayList.size() ? (DropdownEntry) arrayList.get(i2) : null;
            MenuEventRunnable menuEventRunnable = new MenuEventRunnable(this, dropdownEntry, itemData, itemState, 0);
            // itemState is the token, so removeDelayedMenuEvent can cancel just this post. Since
            // uptime doesn't count deep sleep, the 200 ms delay is measured in awake time.
            long uptime = SystemClock.uptimeMillis() + 200L;
            dropdownMenuHost.handler.postAtTime(menuEventRunnable, itemState, uptime);
        }
    }

    /**
     * Sends the response code that zzb.zze reads from the intent, along with the intent's extras,
     * to the activity's receiver when one is set. It logs when the activity result isn't -1
     * (RESULT_OK) or the code isn't 0, then finishes the activity in every case.
     */
    @Override
    public void deliverResultAndFinish(Object obj) {
        ActivityResultData fragmentResultHolder = (ActivityResultData) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        Intent intent = fragmentResultHolder.data;
        int i = zzb.zze(intent, "ProxyBillingActivityV2").OooO00o;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Oooo0;
        if (resultReceiver != null) {
            // A null intent sends null extras instead of failing.
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = fragmentResultHolder.resultCode;
        if (i2 != -1 || i != 0) {
            zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Notifies the window callback only for a root menu, only when the panel's shouldNotify flag
     * is set, a callback exists and no dispatch is in progress. It returns true in every case.
     */
    @Override
    public boolean notifyMenuOpened(ItemState itemState) {
        if (itemState != itemState.getRootMenu()) {
            return true;
        }
        PanelState panelState = (PanelState) this.target;
        if (!panelState.shouldNotify) {
            return true;
        }
        Window.Callback callback = panelState.window.getCallback();
        if (callback == null) {
            return true;
        }
        if (panelState.dispatching) {
            return true;
        }
        callback.onMenuOpened(108, itemState);
        return true;
    }

    @Override
    public int getViewStart(View view) {
        // The start edge including decorations and the left margin: the decorated left minus the
        // margin; for example, 50 - 8 = 42.
        RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.OooO) this.target).getDecoratedLeft(view) - recyclerLayoutParams.leftMargin;
    }

    @Override
    public int getStartPadding() {
        return ((androidx.recyclerview.widget.OooO) this.target).getPaddingLeft();
    }

    /**
     * Cancels only the callbacks posted with this itemState as the token, which are the delayed
     * events from postDelayedMenuEvent.
     */
    @Override
    public void removeDelayedMenuEvent(ItemState itemState, ItemData itemData) {
        ((DropdownMenuHost) this.target).handler.removeCallbacksAndMessages(itemState);
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public View getChildView(int i) {
        return ((androidx.recyclerview.widget.OooO) this.target).getChildAt(i);
    }

    /**
     * The end edge: the decorated right plus the right margin; for example, 300 + 8 = 308.
     */
    @Override
    public int getViewEnd(View view) {
        RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.OooO) this.target).getDecoratedRight(view) + recyclerLayoutParams.rightMargin;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Builds the provider key from a Kotlin-style class name. The name comes from kotlinNames when
     * it has an entry; a primitive array uses its component's mapped name plus "Array", other
     * arrays use kotlin.Array, and anything else uses the canonical name. Anonymous and local
     * classes get no name and are rejected.
     */
    public ViewModel getViewModel(Class cls) {
        ClassReference kotlinClassOf = ReflectionHelper.kotlinClassOf(cls);
        Class cls2 = kotlinClassOf.jClass;
        Preconditions2.checkNotNull(cls2, "jClass");
        String str = null;
        if (cls2.isAnonymousClass() || cls2.isLocalClass()) {
            str = null;
        } else if (cls2.isArray()) {
            Class<?> componentType = cls2.getComponentType();
            if (componentType.isPrimitive() && (str = (String) ClassReference.kotlinNames.get(componentType.getName())) != null) {
                str = str.concat("Array");
            }
            if (str == null) {
                str = "kotlin.Array";
            }
        } else {
            str = (String) ClassReference.kotlinNames.get(cls2.getName());
            if (str == null) {
                // getCanonicalName can still return null, for example for a class nested in a
                // local class; that case also ends in the exception below.
                str = cls2.getCanonicalName();
            }
        }
        if (str != null) {
            // The key depends only on the class, so repeated calls for one class ask the provider
            // for the same key.
            return ((ViewModelProviderImpl) this.target).getOrCreate(kotlinClassOf, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    public void triggerRefresh() {
        ((RefreshHolder) this.target).refresher.refresh();
    }

    /**
     * Rejects an empty list, and a list whose product types differ once play_pass_subs items are
     * left out; for example, types x, x, play_pass_subs pass, while x, y fail. On success, target
     * is replaced with the zzai.zzj result.
     */
    public void validateProducts(ProductDetailsParamsList productDetailsParamsList) {
        List collection = productDetailsParamsList.productList;
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ProductDetailsItem productDetailsItem = (ProductDetailsItem) it.next();
            if (!"play_pass_subs".equals(productDetailsItem.productType)) {
                hashSet.add(productDetailsItem.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.target = zzai.zzj(productDetailsParamsList);
    }

    public void setEndpoint(String str) {
        TracingConfig tracingConfig = (TracingConfig) this.target;
        tracingConfig.getClass();
        try {
            URI uri = new URI(str);
            String scheme = uri.getScheme();
            if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
                tracingConfig.endpoint = uri.toString();
                return;
            }
            throw new IllegalArgumentException("Invalid endpoint, must start with http:// or https://: " + uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid endpoint, must be a URL: ".concat(str), e);
        }
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.target, view);
    }

    /**
     * The features this listener declares across the WebView support library boundary: web message
     * listening and array buffer payloads.
     */
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.target);
    }

    /**
     * Closes the panel that owns the root of itemState. For a submenu, that panel's sub-menus are
     * closed first and the panel is then closed with true; for a root menu, the caller's flag is
     * passed through. If no panel matches, nothing happens.
     */
    @Override
    public void onCloseMenu(ItemState itemState, boolean z) {
        boolean z2;
        PanelEntry panelEntry;
        ItemState rootMenu = itemState.getRootMenu();
        if (rootMenu != itemState) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            itemState = rootMenu;
        }
        PanelState panelState = (PanelState) this.target;
        PanelEntry[] panelEntryArr = panelState.panels;
        // A null panels array is treated as empty.
        int length = panelEntryArr != null ? panelEntryArr.length : 0;
        int i = 0;
        while (true) {
            if (i < length) {
                PanelEntry panelEntry2 = panelEntryArr[i];
                if (panelEntry2 != null && panelEntry2.menu == itemState) {
                    panelEntry = panelEntry2;
                    break;
                }
                i++;
            } else {
                panelEntry = null;
                break;
            }
        }
        if (panelEntry != null) {
            if (z2) {
                panelState.closeSubMenus(panelEntry.featureId, panelEntry, rootMenu);
                panelState.closePanel(panelEntry, true);
                return;
            }
            panelState.closePanel(panelEntry, z);
        }
    }

    /**
     * Checks the exception first, so a failed task always resumes with a failure. A task with no
     * exception that is canceled cancels the continuation; otherwise the continuation resumes with
     * the task's result.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Exception exception = task.getException();
        TaskContinuation taskContinuation = (TaskContinuation) this.target;
        if (exception == null) {
            if (task.isCanceled()) {
                taskContinuation.cancel(null);
                return;
            } else {
                taskContinuation.resumeWith(task.getResult());
                return;
            }
        }
        taskContinuation.resumeWith(AnimatorEndAdapter.failure(exception));
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.target);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onMeasure(int i, int i2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.target, i, i2);
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        MessagePayload messagePayload;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) CallDialogs.asInterface(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        ConnectionListener[] connectionListenerArr = new ConnectionListener[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            ConnectionListener connectionListener = new ConnectionListener(14);
            connectionListener.value = (WebMessagePortBoundaryInterface) CallDialogs.asInterface(WebMessagePortBoundaryInterface.class, invocationHandler3);
            connectionListenerArr[i] = connectionListener;
        }
        // With FeatureFlags support, payload type 0 is read as a string and type 1 as a byte
        // array; any other type leaves the payload null and the listener is not called. Without
        // support, the message's plain string data is used.
        if (FeatureFlags.INSTANCE.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) CallDialogs.asInterface(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                messagePayload = new MessagePayload(asString);
            } else if (type != 1) {
                messagePayload = null;
            } else {
                byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                messagePayload = new MessagePayload(asArrayBuffer);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            messagePayload = new MessagePayload(data);
        }
        if (messagePayload != null) {
            IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) CallDialogs.asInterface(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((WebMessageListener) this.target).onPostMessage(webView, messagePayload, uri, z, (JsReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerInvocationHandler(jsReplyProxyBoundaryInterface, 0)));
        }
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.target, view, i);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.target, z);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.target, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void setMeasuredDimension(int i, int i2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.target, i, i2);
    }

    /**
     * Only kind 4 has custom text, which wraps the ContentInfo's own string as
     * ContentInfoCompat{...}.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                ContentInfo contentInfo = (ContentInfo) this.target;
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append(contentInfo);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
