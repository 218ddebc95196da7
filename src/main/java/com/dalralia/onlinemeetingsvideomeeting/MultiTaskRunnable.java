/*
 * run() switches on the caseId fixed at construction and casts the four untyped fields to whatever
 * that case needs, so a caller must put each object in the slot its case reads. Case 0 joins
 * several deferred tasks through a shared failure flag and countdown. Case 1 hands an event to a
 * transport scheduler. Cases 2 and 3 build a dynamic proxy and invoke a reflected method with it.
 * Case 4 switches the camera. Any other value classifies a button from view data and records the
 * prediction. Failures in cases 2, 3 and the default are reported or swallowed rather than thrown.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;

/**
 * Runnable that performs one of several tasks, selected by {@link #caseId}, on the objects it holds.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values 0 to 4 select their own branches, and any other value runs the button-classification
     * default.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds case 0. The arguments are the task that just finished, a failure flag and a
     * remaining-task counter shared by every sibling runnable, and the combined deferred to
     * settle.
     */
    public MultiTaskRunnable(final Deferred deferred, final AtomicBoolean atomicBoolean, final AtomicInteger atomicInteger, final Deferred aDeferred) {
        this.caseId = 0;
        this.first = deferred;
        this.second = atomicBoolean;
        this.third = atomicInteger;
        this.fourth = aDeferred;
    }

    /**
     * The parameters arrive in the order first, fourth, second, third, not in field order. An
     * object passed in the wrong position makes run() fail with a ClassCastException.
     */
    public MultiTaskRunnable(final Object first, final Object fourth, final Object second, final Object third, final int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays null when the instance is blocklisted or reading its target throws, and is then
        // passed to the invocation as null.
        Object target = null;
        switch (this.caseId) {
            case 0:
                final boolean successful = ((Deferred) this.first).isSuccessful();
                final AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                // The flag is sticky: once one task fails it stays true, and no task ever clears
                // it.
                if (!successful) {
                    atomicBoolean.set(true);
                }
                // the last task to finish completes the combined result
                if (((AtomicInteger) this.third).decrementAndGet() == 0) {
                    // Only the runnable that brings the counter to 0 settles the combined
                    // deferred. For example, with the counter starting at 3 and the second task
                    // failing, the third decrement reads 0, finds the flag true and calls fail().
                    // This relies on the counter starting at the number of tasks and on each
                    // runnable running once.
                    boolean anyFailed = atomicBoolean.get();
                    final Deferred deferred = (Deferred) this.fourth;
                    if (anyFailed) {
                        deferred.fail();
                        return;
                    } else {
                        deferred.succeed();
                        return;
                    }
                }
                return;
            case 1:
                // The fourth object is the transport context, the scheduler's first argument.
                ((DefaultScheduler) this.first).schedule(
                        (TransportContext) this.fourth,
                        (EventInternal) this.third,
                        (TransportScheduleCallback) this.second
                );
                return;
            case 2:
                ProxyHost proxyHost = (ProxyHost) this.first;
                Runnable runnable = (Runnable) this.fourth;
                ProxyArgs proxyArgs = (ProxyArgs) this.second;
                ArrayList argumentList = (ArrayList) this.third;

                // If the class is blocklisted the whole case is skipped. Any Throwable inside is
                // reported against the class and never reaches the caller.
                if (!ClassBlocklist.isBlocked(ProxyHost.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(proxyHost, "this$0");
                        // Calls made on the proxy through the host's interface go to a
                        // ProxyHandler built from the host and the runnable.
                        Object proxy = Proxy.newProxyInstance(proxyHost.proxyInterface.getClassLoader(), new Class[]{proxyHost.proxyInterface}, new ProxyHandler(proxyHost, runnable, 0));
                        Object builtArguments = proxyHost.argumentBuilder.build(proxyArgs, argumentList);
                        Class targetClass = proxyHost.targetClass;
                        Method method = proxyHost.method;
                        // A second, per-instance check guards only the read of target. A failure
                        // there is reported against the instance, and the invocation still goes
                        // ahead with a null target.
                        if (!ClassBlocklist.isBlocked(proxyHost)) {
                            try {
                                target = proxyHost.target;
                            } catch (Throwable error) {
                                ClassBlocklist.report(proxyHost, error);
                            }
                        }
                        JsonHelper.invoke(method, targetClass, target, builtArguments, proxy);
                        return;
                    } catch (Throwable error) {
                        ClassBlocklist.report(ProxyHost.class, error);
                        return;
                    }
                }
                return;
            case 3:
                ProxyHostCallback proxyHostCallback = (ProxyHostCallback) this.first;
                Runnable completionHandler = (Runnable) this.fourth;
                ProxyArgs callbackArgs = (ProxyArgs) this.second;
                ArrayList callbackArgumentList = (ArrayList) this.third;

                if (!ClassBlocklist.isBlocked(ProxyHostCallback.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(proxyHostCallback, "this$0");
                        Intrinsics.checkNotNullParameter(completionHandler, "$completionHandler");
                        // Unlike case 2, the completion handler is passed to the ProxyHandler
                        // wrapped in an Object array, with mode 1.
                        Object callbackProxy = Proxy.newProxyInstance(proxyHostCallback.proxyInterface.getClassLoader(), new Class[]{proxyHostCallback.proxyInterface}, new ProxyHandler(proxyHostCallback, new Object[]{completionHandler}, 1));
                        Object builtArguments = proxyHostCallback.buildArguments(callbackArgs, callbackArgumentList);
                        // A null argument object skips the invocation entirely, which case 2 does
                        // not do.
                        if (builtArguments != null) {
                            Class targetClass = proxyHostCallback.targetClass;
                            Method method = proxyHostCallback.method;
                            if (!ClassBlocklist.isBlocked(proxyHostCallback)) {
                                try {
                                    target = proxyHostCallback.target;
                                } catch (Throwable error) {
                                    ClassBlocklist.report(proxyHostCallback, error);
                                }
                            }
                            JsonHelper.invoke(method, targetClass, target, builtArguments, callbackProxy);
                            return;
                        }
                        return;
                    } catch (Throwable error) {
                        ClassBlocklist.report(ProxyHostCallback.class, error);
                        return;
                    }
                }
                return;
            case 4:
                CameraClient cameraClient = (CameraClient) this.first;
                CaptureRequest captureRequest = (CaptureRequest) this.fourth;
                // A null request does nothing. A null capturer skips the switch, even though the
                // observer has already been created.
                if (captureRequest != null) {
                    CaptureObserver captureObserver = new CaptureObserver(cameraClient, captureRequest, (CallSession) this.third);
                    CameraController cameraController = (CameraController) this.second;
                    // getClass() dereferences the controller, so a null controller throws a
                    // NullPointerException here.
                    cameraController.getClass();
                    DebugLog.trace();
                    CameraVideoCapturer cameraVideoCapturer = cameraController.capturer;
                    if (cameraVideoCapturer != null) {
                        cameraVideoCapturer.switchCamera(captureObserver, captureRequest.cameraName);
                    }
                }
                return;
            default:
                JSONObject viewData = (JSONObject) this.first;
                String buttonText = (String) this.fourth;
                ButtonMatcher buttonMatcher = (ButtonMatcher) this.second;
                String pathId = (String) this.third;

                // The argument checks sit in the outer try, so a failure there is reported against
                // ButtonMatcher. The inner catch silently swallows any Exception from feature
                // building or prediction, so only Errors from that part reach the report.
                if (!ClassBlocklist.isBlocked(ButtonMatcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                        Intrinsics.checkNotNullParameter(buttonMatcher, "this$0");
                        try {
                            // The same lowercased name feeds both the dense and the text feature
                            // builders.
                            String lowerCaseName = com.facebook.internal.Oooo0O0.OooOOO0(com.facebook.OooOoO0.OooO00o()).toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase()");
                            float[] denseFeatures = AppContext.getDenseFeatures(lowerCaseName, viewData);
                            String textFeature = AppContext.getTextFeature(buttonText, buttonMatcher.screenName, lowerCaseName);
                            // Null dense features skip prediction, and a null prediction array
                            // skips recording; only the first prediction is used.
                            if (denseFeatures != null) {
                                String[] predictions = TextClassifier.predict(2, new float[][]{denseFeatures}, new String[]{textFeature});
                                if (predictions != null) {
                                    String predicted = predictions[0];
                                    // Every prediction is stored under pathId, but only labels
                                    // other than "other" go on to the tracker.
                                    PredictionStore.add(pathId, predicted);
                                    if (!Intrinsics.areEqual(predicted, "other")) {
                                        HashSet ignoredTexts = ButtonMatcher.ignoredTexts;
                                        Tracker.trackPrediction(predicted, buttonText, denseFeatures);
                                    }
                                }
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } catch (Throwable error) {
                        ClassBlocklist.report(ButtonMatcher.class, error);
                        return;
                    }
                }
                return;
        }
    }
}
