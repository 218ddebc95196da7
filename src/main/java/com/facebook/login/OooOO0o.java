/*
 * One final class implements several task, listener and resolver interfaces. Each instance carries
 * a kind code in OooOOO plus two untyped payloads, OooOOOO and OooOOOo, which the invoked
 * interface method casts to the types it needs. Whoever creates an instance must pair the payloads
 * with the method that will later be called, because a mismatch fails with ClassCastException at
 * call time. Only then(Task), OooO0OO and resolve branch on the kind; the other methods read the
 * payloads directly and ignore it. The work covers config fetch status, a streaming connection,
 * peer bookkeeping, purchase results, consent forms and library version strings.
 */
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.android.billingclient.api.Purchase;
import com.facebook.OoooO;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseCommonRegistrar;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.ActivationTracker;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.AppConfig;
import com.dalralia.onlinemeetingsvideomeeting.AppConfigListener;
import com.dalralia.onlinemeetingsvideomeeting.CachedFileEntry;
import com.dalralia.onlinemeetingsvideomeeting.CancellableTask;
import com.dalralia.onlinemeetingsvideomeeting.ChannelInitializer;
import com.dalralia.onlinemeetingsvideomeeting.ClassPair;
import com.dalralia.onlinemeetingsvideomeeting.ComponentContainer;
import com.dalralia.onlinemeetingsvideomeeting.ConfigCache;
import com.dalralia.onlinemeetingsvideomeeting.ConfigContainer;
import com.dalralia.onlinemeetingsvideomeeting.ConfigSnapshot;
import com.dalralia.onlinemeetingsvideomeeting.ConfigStream;
import com.dalralia.onlinemeetingsvideomeeting.ConsentCallback;
import com.dalralia.onlinemeetingsvideomeeting.ConsentDismissListener;
import com.dalralia.onlinemeetingsvideomeeting.DebugLog;
import com.dalralia.onlinemeetingsvideomeeting.EntryCallback;
import com.dalralia.onlinemeetingsvideomeeting.ExceptionGuard;
import com.dalralia.onlinemeetingsvideomeeting.FetchHandler;
import com.dalralia.onlinemeetingsvideomeeting.FetchMetadata;
import com.dalralia.onlinemeetingsvideomeeting.FetchStatusException;
import com.dalralia.onlinemeetingsvideomeeting.IntentHandler;
import com.dalralia.onlinemeetingsvideomeeting.ItemCallback;
import com.dalralia.onlinemeetingsvideomeeting.LibraryVersion;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MapHolder;
import com.dalralia.onlinemeetingsvideomeeting.Peer;
import com.dalralia.onlinemeetingsvideomeeting.Preconditions2;
import com.dalralia.onlinemeetingsvideomeeting.BillingResult;
import com.dalralia.onlinemeetingsvideomeeting.QualityChangeRunnable;
import com.dalralia.onlinemeetingsvideomeeting.ResolveRequest;
import com.dalralia.onlinemeetingsvideomeeting.ResultCallback3;
import com.dalralia.onlinemeetingsvideomeeting.ServerErrorException;
import com.dalralia.onlinemeetingsvideomeeting.TaskCallback;
import com.dalralia.onlinemeetingsvideomeeting.VersionProvider;

import io.github.garvitia.mediasoup.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class OooOO0o implements ResultCallback3, SuccessContinuation, Continuation, OnCompleteListener, ItemCallback,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, AppConfigListener, TaskCallback {
    /**
     * Branch selector: 4, 5 and 6 in then(Task), 15 in OooO0OO, and 2 in resolve. Any other value
     * takes that method's default branch.
     */
    public final int OooOOO;
    /**
     * First payload, whose type depends on the method called. Examples are the login handler when
     * this serves as the login callback, a FetchHandler for kind 4 and 5, and a ConfigStream for
     * kind 6.
     */
    public final Object OooOOOO;
    /**
     * Second payload, paired with the first. Examples are the login request, the Date for kind 4,
     * and the connection Task for kind 6.
     */
    public final Object OooOOOo;

    /**
     * Stores the values as given, without checks; the payload types are checked only by the casts
     * in whichever method runs.
     */
    public OooOO0o(int kind, Object first, Object second) {
        this.OooOOO = kind;
        this.OooOOOO = first;
        this.OooOOOo = second;
    }

    /**
     * Stores the container's values in the cache under the cache's lock, then returns a completed
     * task with the container.
     */
    @Override
    public Task then(Object result) {
        ConfigCache cache = (ConfigCache) OooOOOO;
        ConfigContainer container = (ConfigContainer) OooOOOo;
        // The cast requires the previous task's result to be Void, that is null; the value itself
        // is not used.
        Void ignored = (Void) result;
        synchronized (cache) {
            ConfigSnapshot snapshot = new ConfigSnapshot();
            snapshot.configs = container.configs;
            cache.put(snapshot);
        }
        return Tasks.forResult(container);
    }

    /**
     * Dispatches on kind. Kind 4 and the default branch return the incoming task itself, so a
     * chained task sees the same outcome as before this step.
     */
    @Override
    public Object then(Task fetchResponseTaskResult) {
        switch (OooOOO) {
            case 4:
                {
                    FetchHandler handler = (FetchHandler) OooOOOO;
                    Date fetchTime = (Date) OooOOOo;
                    handler.getClass();
                    // Writes status -1 plus the time from the Date payload on success, 2 for a
                    // FetchStatusException, and 1 for any other exception. Nothing is written when
                    // a failed task carries no exception. Each write holds the metadata lock so
                    // concurrent status updates do not interleave.
                    if (fetchResponseTaskResult.isSuccessful()) {
                        FetchMetadata metadata = handler.metadata;
                        synchronized (metadata.lock) {
                            metadata.preferences.edit().putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                        }
                    } else {
                        Exception exception = fetchResponseTaskResult.getException();
                        if (exception != null) {
                            if (exception instanceof FetchStatusException) {
                                FetchMetadata metadata = handler.metadata;
                                synchronized (metadata.lock) {
                                    metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                FetchMetadata metadata = handler.metadata;
                                synchronized (metadata.lock) {
                                    metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return fetchResponseTaskResult;
                }
            case 5:
                {
                    HashMap customHeaders = (HashMap) OooOOOo;
                    // Starts the fetch from the previous task's result, with 0L as the second
                    // argument and the header map from the second payload.
                    return ((FetchHandler) OooOOOO).fetch(fetchResponseTaskResult, 0L, customHeaders);
                }
            case 6:
                return OooO0oo(fetchResponseTaskResult);
            default:
                {
                    // Drops the pending entry for this alias under the initializer's lock whatever
                    // the outcome, and passes the task on unchanged. The pending requests are the
                    // map a kind-19 initializer keeps in secondary.
                    ChannelInitializer initializer = (ChannelInitializer) OooOOOO;
                    String machineAlias = (String) OooOOOo;
                    synchronized (initializer) {
                        ((java.util.Map) initializer.secondary).remove(machineAlias);
                        return fetchResponseTaskResult;
                    }
                }
        }
    }

    /**
     * Runs one streaming connection and decides what happens next. The labeled blocks give three
     * exits: the normal path, ioFailure for an IOException, and otherFailure for any other
     * throwable. Each exit closes the connection and clears inProgress. It moves the backoff time
     * when the status is retryable, then either reconnects or calls reportError; only otherFailure
     * rethrows.
     */
    private final Object OooO0oo(Task result) {
        try {
            ConfigStream stream = (ConfigStream) OooOOOO;
            Task connectionTask = (Task) OooOOOo;
            stream.getClass();
            // Starts as retryable, so a failure before any response code was read, such as a
            // failed connection task, leads to backoff and reconnect.
            int retryable = 1;
            HttpURLConnection urlConnection = null;
            Integer responseCode = null;
            ioFailure: {
                Throwable error;
                otherFailure: {
                    try {
                        // A failed connection task becomes an IOException carrying the original
                        // exception as its cause, so it takes the ioFailure exit.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        synchronized (stream) {
                            // Set under the stream's lock before the connection is used; each exit
                            // below clears it the same way.
                            stream.inProgress = true;
                        }
                        urlConnection = (HttpURLConnection) connectionTask.getResult();
                    } catch (IOException e) {
                        break ioFailure;
                    } catch (Throwable e) {
                        error = e;
                        break otherFailure;
                    }
                    int resultCode;
                    try {
                        resultCode = urlConnection.getResponseCode();
                        responseCode = resultCode;
                    } catch (IOException e) {
                        break ioFailure;
                    } catch (Throwable e) {
                        error = e;
                        break otherFailure;
                    }
                    // Only a 200 response resets the retry count to 8 and the retry state, then
                    // opens a reader and calls listen(). Any other code goes straight to cleanup.
                    if (resultCode == 200) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            synchronized (stream) {
                                stream.remainingRetries = 8;
                            }
                            stream.metadata.setRetryState(0, FetchMetadata.NO_RETRY);
                            stream.openReader(urlConnection).listen();
                        } catch (IOException e) {
                            break ioFailure;
                        } catch (Throwable e) {
                            error = e;
                            break otherFailure;
                        }
                    }
                    // Release the connection, then reconnect or report the error
                    ConfigStream.closeConnection(urlConnection);
                    synchronized (stream) {
                        stream.inProgress = false;
                    }
                    // A retryable status moves the backoff time from now and ends in reconnect. A
                    // non-retryable code other than 200 builds an error message and calls
                    // reportError instead. For 403 the message is read from the error stream;
                    // otherwise it is the default text, which for code 400 ends in "HTTP status
                    // code: 400".
                    boolean isRetriableStatusCode = ConfigStream.isRetryableStatus(resultCode);
                    if (isRetriableStatusCode) {
                        stream.updateBackoffTime(new Date(stream.clock.currentTimeMillis()));
                    }
                    if (!isRetriableStatusCode && resultCode != 200) {
                        String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                responseCode);
                        String errorMessage = resultCode == 403 ? ConfigStream.readErrorMessage(urlConnection.getErrorStream())
                                : defaultMessage;
                        new ServerErrorException(resultCode, errorMessage, 0);
                        stream.reportError();
                        return Tasks.forResult(null);
                    }
                    // Reached for a retryable code, and for 200 once listen() has returned.
                    stream.reconnect();
                    return Tasks.forResult(null);
                }
                // otherFailure exit: the same cleanup and retry decision, then the original
                // throwable is rethrown.
                ConfigStream.closeConnection(urlConnection);
                synchronized (stream) {
                    stream.inProgress = false;
                }
                // retryable drops to 0 only when a response code exists, so the unboxing of
                // responseCode below never meets null.
                if (responseCode != null && !ConfigStream.isRetryableStatus(responseCode)) {
                    retryable = 0;
                }
                if (retryable != 0) {
                    stream.updateBackoffTime(new Date(stream.clock.currentTimeMillis()));
                }
                if (retryable == 0 && responseCode.intValue() != 200) {
                    String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode);
                    String errorMessage = responseCode.intValue() == 403
                            ? ConfigStream.readErrorMessage(urlConnection.getErrorStream()) : defaultMessage;
                    new ServerErrorException(responseCode.intValue(), errorMessage, 0);
                    stream.reportError();
                } else {
                    stream.reconnect();
                }
                throw error;
            }
            // ioFailure exit: the same cleanup and retry decision, but it ends in a completed task
            // with a null result instead of an exception, so an I/O error does not fail the task
            // chain.
            ConfigStream.closeConnection(urlConnection);
            synchronized (stream) {
                stream.inProgress = false;
            }
            if (responseCode != null && !ConfigStream.isRetryableStatus(responseCode)) {
                retryable = 0;
            }
            if (retryable != 0) {
                stream.updateBackoffTime(new Date(stream.clock.currentTimeMillis()));
            }
            if (retryable != 0 || responseCode.intValue() == 200) {
                stream.reconnect();
            } else {
                String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                String errorMessage = responseCode.intValue() == 403
                        ? ConfigStream.readErrorMessage(urlConnection.getErrorStream()) : defaultMessage;
                new ServerErrorException(responseCode.intValue(), errorMessage, 0);
                stream.reportError();
            }
            return Tasks.forResult(null);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; rethrow$ never returns, so this throw
            // statement itself never executes.
            throw rethrow$(thrown);
        }
    }

    /**
     * Attaches the callback and the file to the entry before running its onComplete hook, so the
     * hook sees both. With no hook, the entry is only updated.
     */
    @Override
    public void OooO00o(File file) {
        CachedFileEntry slave = (CachedFileEntry) OooOOOO;
        EntryCallback callback = (EntryCallback) OooOOOo;
        Preconditions2.checkNotNull(slave, "$slave");
        Preconditions2.checkNotNull(file, "file");
        slave.callback = callback;
        slave.cacheFile = file;
        Runnable onComplete = slave.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Cancels the task first, then runs the runnable on the calling thread.
     */
    public void OooO0O0() {
        ((CancellableTask) OooOOOO).cancel();
        QualityChangeRunnable qualityChangeRunnable = (QualityChangeRunnable) OooOOOo;
        qualityChangeRunnable.run();
    }

    /**
     * Updates the peer map in the MapHolder, keyed by the first payload. Kind 15 adds the
     * consumer's id to that peer's consumer set; when no peer is stored under the key, only a
     * warning is logged. Any other kind puts a new Peer with an empty consumer set under the key,
     * replacing any peer already there along with its consumers.
     */
    public void OooO0OO(Object value) {
        int kind = OooOOO;
        MapHolder holder = (MapHolder) value;
        switch (kind) {
            case 15:
                {
                    Peer peer = (Peer) holder.map.get((String) OooOOOO);
                    if (peer == null) {
                        DebugLog.warn();
                    } else {
                        peer.consumers.add(((Consumer) OooOOOo).getId());
                    }
                    return;
                }
            default:
                {
                    holder.getClass();
                    Peer peer = new Peer();
                    JSONObject jsonObject = (JSONObject) OooOOOo;
                    jsonObject.optString("id");
                    jsonObject.optString("displayName");
                    JSONObject device = jsonObject.optJSONObject("device");
                    if (device != null) {
                        device.optString("flag");
                        device.optString("name");
                        device.optString("version");
                    }
                    peer.consumers = new HashSet<>();
                    holder.map.put((String) OooOOOO, peer);
                    return;
                }
        }
    }

    /**
     * Response code 0 takes the purchase's first product id and posts a QualityChangeRunnable with
     * it and code 19 to the UI thread. Any other code only logs purchase_fail. The product list
     * must be non-empty, since get(0) throws on an empty list.
     */
    public void OooO0Oo(BillingResult billingResult) {
        List skus = Purchase_activity_meet.subscriptionSkus;
        Purchase_activity_meet purchaseActivityMeet = (Purchase_activity_meet) OooOOOO;
        purchaseActivityMeet.getClass();
        if (billingResult.responseCode == 0) {
            Purchase p;
            for (int i = 0; i < Purchase_activity_meet.subscriptionSkus.size(); ++i) {
                p = (Purchase) OooOOOo;
                ((String) p.OooO00o().get(0)).equals(Purchase_activity_meet.subscriptionSkus.get(purchaseActivityMeet.billingState));
            }
            p = (Purchase) OooOOOo;
            String productId = (String) p.OooO00o().get(0);
            p.OooO0O0();
            purchaseActivityMeet.runOnUiThread(new QualityChangeRunnable(purchaseActivityMeet, productId, 19, false));
            return;
        }
        AnalyticsLogger.logEvent(MainApplication.analytics, "purchase_fail");
    }

    /**
     * Forwards the event to the first listener, then the second; if the first throws, the second
     * is not called.
     */
    @Override
    public void onEvent(AppConfig m) {
        ((AppConfigListener) OooOOOO).onEvent(m);
        ((AppConfigListener) OooOOOo).onEvent(m);
    }

    /**
     * Submits the activation task only when ActivationTracker is not disabled, the server config
     * payload is non-null with OooO0oO set, and OoooO.OooO0OO() returns true. The static started
     * flag is checked and set before submitting, so once it is set, later calls submit nothing.
     * Throwables go to ExceptionGuard.handle for the class or instance where they occurred instead
     * of escaping.
     */
    public void OooO0oO() {
        String activityName = (String) OooOOOo;
        if (!ExceptionGuard.isDisabled(ActivationTracker.class)) {
            com.facebook.internal.OooOo0 serverConfig = (com.facebook.internal.OooOo0) OooOOOO;
            try {
                boolean epmEnabled = false;
                // A null server config counts as disabled.
                int codelessEnabled = serverConfig != null && serverConfig.OooO0oO ? 1 : 0;
                com.facebook.OooOoO0 sdk = com.facebook.OooOoO0.OooO00o;
                if (!ExceptionGuard.isDisabled(OoooO.class)) {
                    try {
                        // The user setting read is the one OoooO holds: on once the SDK is
                        // initialized.
                        epmEnabled = OoooO.OooO0OO();
                    } catch (Throwable e) {
                        ExceptionGuard.handle(OoooO.class, e);
                    }
                }
                if (codelessEnabled != 0 && epmEnabled) {
                    ActivationTracker tracker = ActivationTracker.INSTANCE;
                    if (!ExceptionGuard.isDisabled(tracker)) {
                        try {
                            if (!ActivationTracker.started) {
                                ActivationTracker.started = true;
                                com.facebook.OooOoO0.OooO0OO().execute(new com.facebook.appevents.OooOo0o(activityName, 1));
                            }
                        } catch (Throwable e) {
                            ExceptionGuard.handle(tracker, e);
                        }
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.handle(ActivationTracker.class, e);
            }
        }
    }

    /**
     * Kind 2 builds the component through the container's factory inside a trace section named
     * after the interface; the finally block closes the section even when the factory throws. Any
     * other kind returns a LibraryVersion named by the first payload. Its value comes from the
     * request's Context, chosen by the VersionProvider's kind.
     */
    @Override
    public Object resolve(ResolveRequest request) {
        switch (OooOOO) {
            case 2:
                {
                    String interfaceName = (String) OooOOOO;
                    ComponentContainer componentContainer = (ComponentContainer) OooOOOo;
                    try {
                        Trace.beginSection(interfaceName);
                        return componentContainer.factory.OooO0o0(request);
                    } finally {
                        Trace.endSection();
                    }
                }
            default:
                {
                    Context context = (Context) request.get(ClassPair.forClass(Context.class));
                    String value;
                    switch (((VersionProvider) OooOOOo).kind) {
                        case 7:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // Empty string when no ApplicationInfo is available; kind 8 does
                                // the same for minSdkVersion.
                                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                                break;
                            }
                        case 8:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                                break;
                            }
                        case 9:
                            // The first matching feature wins, in the order television, watch,
                            // automotive, embedded. A device reporting both television and watch
                            // gets "tv", and one reporting none gets an empty string.
                            value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                                    : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                    ? "watch"
                                    : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                                    ? "auto"
                                    : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                                    ? "embedded" : "";
                            break;
                        default:
                            {
                                // Installer package name of this app, passed through
                                // FirebaseCommonRegistrar.OooO00o; empty when no installer is
                                // recorded.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                value = installerPackageName != null ? FirebaseCommonRegistrar.OooO00o(installerPackageName)
                                        : "";
                                break;
                            }
                    }
                    return new LibraryVersion((String) OooOOOO, value);
                }
        }
    }

    /**
     * Hands the stored Intent to the handler whatever the task's outcome; the task itself is not
     * read.
     */
    @Override
    public void onComplete(Task task) {
        ((IntentHandler) OooOOOO).handleIntent((Intent) OooOOOo);
    }

    /**
     * Shows the consent form on the activity payload only if one is required, with the
     * ConsentCallback wrapped as the dismiss listener.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentDismissListener dismissListener = new ConsentDismissListener((ConsentCallback) OooOOOo);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((MainActivity) OooOOOO, dismissListener);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable, checked or not,
        // propagates unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
