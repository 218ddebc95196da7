/*
 * Bundles many unrelated callback interfaces into one object whose type, fixed at construction,
 * picks what each switching method does. The paths include clamping Material corner sizes, turning
 * a metric or message into bytes, and answering a ResolveRequest with executors or registrar-built
 * components. When its boolean callback receives true, one of three branches sends stored crash,
 * instrument or error reports and either installs crash handling or starts periodic AnrDetector
 * checks. Instances keep no state besides type; the reporting branches share static locks and
 * flags held in other classes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods that ignore type behave the same for every instance; the rest switch on it.
 */
public final class TokenListener implements ResultCallback3, Continuation, AppConfigListener, SuccessContinuation, Transformer, com.facebook.internal.OooOOO, BatchResultListener, OnCompleteListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TaskCallback {
    /**
     * Selects the branch in each switching method; a value without its own case falls to that
     * method's default.
     */
    public final int type;

    public TokenListener(int i) {
        this.type = i;
    }

    @Override
    public CornerSize apply(CornerSize size) {
        // Material's carousel MaskableFrameLayout lambda (the served Material 1.2.1 has no carousel
        // or ClampedCornerSize): an absolute corner is clamped to half the shorter side.
        if (size instanceof AbsoluteCornerSize) {
            // Example: an absolute corner of 40 on bounds 60 by 30 resolves to min(40, min(60, 30)
            // / 2) = 15, so the corner never exceeds half the shorter side.
            float absolute = ((AbsoluteCornerSize) size).getCornerSize();
            return bounds -> Math.min(absolute, Math.min(bounds.width(), bounds.height()) / 2f);
        }
        // Relative and other corner sizes pass through unchanged.
        return size;
    }

    @Override
    public Object then(Task task) {
        // Only type 5 yields 403; every other type yields -1, and the task itself is never read.
        switch (this.type) {
            case 5:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 21:
                // Type 21 serializes a PerfMetric to its byte array.
                return ((PerfMetric) obj).toByteArray();
            default:
                MessageHolder messageHolder = (MessageHolder) obj;
                // Each getClass() call fails with a NullPointerException on a null message or
                // encoder before any encoding starts.
                messageHolder.getClass();
                MessageEncoder encoder = Encoders.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, so the caller gets whatever bytes were written
                    // before the failure, possibly an empty array.
                    encoder.encode(messageHolder, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public Task then(Object obj) {
        SuccessResult result = (SuccessResult) obj;
        // The cast throws ClassCastException on a wrong result type; otherwise the next step is an
        // already completed task with a null result.
        return Tasks.forResult(null);
    }

    @Override
    public void onEvent(AppConfig m) {
        // Do nothing.
    }

    @Override // com.facebook.internal.OooOOO
    public void OooO00o(boolean foreground) {
        // Every branch acts only when called with true; false returns at once.
        switch (this.type) {
            case 22:
                if (foreground) {
                    // Under the shared lock, stored crash reports are sent when the SDK check
                    // passes, and the handler is installed at most once because it is created only
                    // while installed is still null.
                    synchronized (CrashReportHandler.sharedLock) {
                        com.facebook.OooOoO0 sdkInstance = com.facebook.OooOoO0.OooO00o;
                        if (com.facebook.OoooO.OooO0OO()) {
                            CrashReporter.sendCrashReports();
                        }
                        if (CrashReportHandler.installed == null) {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler is given the previous default handler before it
                            // replaces it as the process-wide default.
                            CrashReportHandler crashReportHandler = new CrashReportHandler(defaultUncaughtExceptionHandler);
                            CrashReportHandler.installed = crashReportHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashReportHandler);
                        }
                    }
                    if (com.facebook.internal.OooOOo0.OooO0O0(com.facebook.internal.OooOOOO.CrashShield)) {
                        // Instrument reports are gathered and the shield flags set only when the
                        // CrashShield feature check passes.
                        PermissionRequester.shieldEnabled = true;
                        if (com.facebook.OoooO.OooO0OO() && !com.facebook.internal.Oooo0O0.OooOoOO()) {
                            File reportDir = CameraPermissionHelper.getInstrumentCacheDir();
                            File[] reportFiles;
                            // A missing directory and a failed listing both become an empty array,
                            // so the loop below simply runs zero times.
                            if (reportDir == null) {
                                reportFiles = new File[0];
                            } else {
                                File[] listFiles = reportDir.listFiles(new com.facebook.internal.Oooo00o(7));
                                if (listFiles == null) {
                                    reportFiles = new File[0];
                                } else {
                                    reportFiles = listFiles;
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file : reportFiles) {
                                InstrumentData instrumentData = InstrumentDataLoader.load(file);
                                // Invalid records are skipped; a JSONException while building the
                                // body drops just that record.
                                if (instrumentData.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", instrumentData.toString());
                                        String tag = com.facebook.Oooo0O0.OooOO0;
                                        // Each request posts a crash_shield body to the path made
                                        // by formatting the value of
                                        // com.facebook.OooOoO0.OooO0O0() into "%s/instruments",
                                        // with a callback built from the record.
                                        arrayList.add(com.facebook.OooO0OO.OooOoO0(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.OooOoO0.OooO0O0()}, 1)), jSONObject, new com.facebook.OooO0oO(instrumentData, 2)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // The requests go out as one batch on the SDK executor, and only when
                            // at least one valid record produced a request.
                            if (!arrayList.isEmpty()) {
                                com.facebook.Oooo0o0 requestBatch = new com.facebook.Oooo0o0(arrayList);
                                String tag2 = com.facebook.Oooo0O0.OooOO0;
                                com.facebook.internal.OooO0oO.OooO(requestBatch);
                                new com.facebook.Oooo0OO(requestBatch).executeOnExecutor(com.facebook.OooOoO0.OooO0OO(), new Void[0]);
                            }
                        }
                        // This flag is set even when no reports were sent, as long as the
                        // CrashShield check passed.
                        CrashShieldHandler.enabled = true;
                    }
                    com.facebook.internal.OooOOo0.OooO0O0(com.facebook.internal.OooOOOO.ThreadCheck);
                }
                return;
            case 23:
                if (foreground) {
                    com.facebook.OooOoO0 sdkInstance = com.facebook.OooOoO0.OooO00o;
                    if (com.facebook.OoooO.OooO0OO() && !com.facebook.internal.Oooo0O0.OooOoOO()) {
                        File reportDir = CameraPermissionHelper.getInstrumentCacheDir();
                        File[] reportFiles;
                        if (reportDir == null) {
                            reportFiles = new File[0];
                        } else {
                            // Unlike the branch above, a null listing is not turned into an empty
                            // array here but handed to LooperUtils.checkNotNullValue.
                            File[] listFiles = reportDir.listFiles(new com.facebook.internal.Oooo00o(4));
                            LooperUtils.checkNotNullValue(listFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                            reportFiles = listFiles;
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (File file2 : reportFiles) {
                            LooperUtils.checkNotNullParameter(file2, "file");
                            ErrorReportData reportData = new ErrorReportData();
                            String name = file2.getName();
                            LooperUtils.checkNotNullValue(name, "file.name");
                            reportData.filename = name;
                            JSONObject reportJson = CameraPermissionHelper.readInstrumentJson(name);
                            if (reportJson != null) {
                                // optLong defaults the timestamp to 0, so it is non-null whenever
                                // JSON was read; a report is kept only if its file's JSON was read
                                // and had an error_message.
                                reportData.timestamp = Long.valueOf(reportJson.optLong("timestamp", 0L));
                                reportData.errorMessage = reportJson.optString("error_message", null);
                            }
                            if (reportData.errorMessage != null && reportData.timestamp != null) {
                                arrayList2.add(reportData);
                            }
                        }
                        ReportComparator comparator = new ReportComparator(4);
                        // Sorting is skipped for zero or one report, where the order cannot
                        // change.
                        if (arrayList2.size() > 1) {
                            Collections.sort(arrayList2, comparator);
                        }
                        JSONArray jSONArray = new JSONArray();
                        // At most 1000 reports are sent: with 1500 valid files, only the first
                        // 1000 after sorting go into the array, while the completion callback is
                        // built with the whole list of 1500.
                        for (int i = 0; i < arrayList2.size() && i < 1000; i++) {
                            jSONArray.put(arrayList2.get(i));
                        }
                        CameraPermissionHelper.sendReports("error_reports", jSONArray, new com.facebook.OooO0oO(arrayList2, 1));
                        return;
                    }
                    return;
                }
                return;
            default:
                if (foreground) {
                    AtomicBoolean atomicBoolean = AnrHandler.enabled;
                    Class<AnrHandler> cls = AnrHandler.class;
                    // The class lock plus getAndSet(true) make the report sending and the
                    // scheduling run only for the call that flips the flag from false to true.
                    synchronized (cls) {
                        // The whole block is skipped while CrashShieldHandler marks the class as
                        // crashing; throwables go to handleThrowable instead of propagating.
                        if (!CrashShieldHandler.isObjectCrashing(cls)) {
                            try {
                                if (!AnrHandler.enabled.getAndSet(true)) {
                                    com.facebook.OooOoO0 sdkInstance = com.facebook.OooOoO0.OooO00o;
                                    if (com.facebook.OoooO.OooO0OO()) {
                                        AnrHandler.sendExistingReports();
                                    }
                                    int flags = AnrDetector.flags;
                                    if (!CrashShieldHandler.isObjectCrashing(AnrDetector.class)) {
                                        try {
                                            // The check task runs at once, then again 500 ms after
                                            // each run finishes.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th) {
                                            CrashShieldHandler.handleThrowable(AnrDetector.class, th);
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                CrashShieldHandler.handleThrowable(cls, th2);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ResultCallback3
    public Object resolve(ResolveRequest request) {
        // Types 1 to 3 return scheduled executors held in ExecutorsRegistrar fields, type 4
        // returns DefaultExecutor.INSTANCE, and types 11, 13 and 15 to 19 call registrar factories
        // with the request.
        switch (this.type) {
            case 1:
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ExecutorsRegistrar.OooO00o.get();
                return scheduledExecutorService;
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0OO.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0O0.get();
            case 4:
                LazyValue lazyValue = ExecutorsRegistrar.OooO00o;
                return DefaultExecutor.INSTANCE;
            // Although default is written before the later cases, Java still matches those cases
            // first; only types with no case, such as 0, 5 or 12, reach this factory.
            default:
                return FirebaseSessionsRegistrar.OooO0O0(request);
            case 11:
                return FirebaseInstallationsRegistrar.OooO00o(request);
            case 13:
                return FirebasePerfRegistrar.OooO00o(request);
            case 15:
                return FirebaseSessionsRegistrar.OooO0o(request);
            case 16:
                return FirebaseSessionsRegistrar.OooO0o0(request);
            case 17:
                return FirebaseSessionsRegistrar.OooO0Oo(request);
            case 18:
                return FirebaseSessionsRegistrar.OooO0OO(request);
            case 19:
                return FirebaseSessionsRegistrar.OooO00o(request);
        }
    }

    @Override
    public void onBatchReady(BatchResult result, List list) {
        boolean exiting = MainActivity.exiting;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        boolean exiting = MainActivity.exiting;
    }
}
