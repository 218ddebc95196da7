/*
 * Adapts one object to many callback interfaces: the single field target holds a different object
 * depending on which constructor or setter ran, and each method casts target to the type its role
 * needs. Roles include forwarding data-store updates, clearing an app-id preferences file,
 * tracking frame metrics, encoding UPC-A barcodes, turning analytics events into crash
 * breadcrumbs, managing a network cache directory, collecting typed values into a map, detaching
 * RecyclerView children, relaying menu and billing callbacks, and observing a count for a call
 * screen. Calling a method on an instance built for a different role fails with
 * ClassCastException, so the constructor and the methods used must match.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectCallback implements MenuPresenterCallback, BreadcrumbRegistry, AnalyticsEventSink, PreferenceStore, ValueObserver, BarcodeWriter, BillingConnectionListener, ChangeListener, ResultListener, EmojiMetadataLoader {

    /**
     * The role object. It has no fixed type, so every method relies on the caller having built or
     * set the matching kind.
     */
    public Object target;

    public ConnectCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object updateData(SuspendTransform transform, ContinuationRef continuation) {
        // Wraps the transform with a null second argument and passes it to the ProcessDataStore in
        // target, returning that store's result unchanged.
        UpdateTransform updateTransform = new UpdateTransform(transform, null);
        return ((ProcessDataStore) this.target).updateData(updateTransform, continuation);
    }

    /**
     * Role 16 selects the shared-preferences role. Any other value just keeps the application
     * context, so an Activity passed in is not retained.
     */
    public ConnectCallback(Context context, int i) {
        if (i == 16) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            this.target = sharedPreferences;
            // The platform does not back up the no-backup directory, so preferences that exist
            // while this marker file is missing came from somewhere else, such as a restore. They
            // are wiped the first time the marker is made.
            File file = new File(androidx.core.content.ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
            if (!file.exists()) {
                try {
                    // createNewFile returns false if the file appeared in the meantime, so only
                    // the call that actually creates the marker clears the preferences.
                    if (file.createNewFile()) {
                        boolean empty;
                        // Locking on this serialises preference reads and the clear with the other
                        // synchronized sections of this instance.
                        synchronized (this) {
                            empty = sharedPreferences.getAll().isEmpty();
                        }
                        if (!empty) {
                            synchronized (this) {
                                sharedPreferences.edit().clear().commit();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Level 3 is DEBUG. The failure is swallowed, and the message is only read,
                    // never written out.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        e.getMessage();
                    }
                }
            }
        } else {
            this.target = context.getApplicationContext();
        }
    }

    /**
     * Role 8 builds a frame-metrics recorder, 17 an EAN writer for encode, and any other value an
     * empty HashMap for putAll.
     */
    public ConnectCallback(int i) {
        switch (i) {
            case 8: {
                FrameMetricsRecorder recorder = new FrameMetricsRecorder();
                // Nine slots are allocated, and each starts as null.
                recorder.metrics = new SparseIntArray[9];
                recorder.activities = new ArrayList<>();
                recorder.listener = new FrameMetricsListener(recorder);
                recorder.trackingFlags = 1;
                this.target = recorder;
                return;
            }
            case 17:
                this.target = new EanWriter(0);
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbSink analyticsProvider) {
        // Stores the sink that onEvent reads later. The isLoggable result is discarded.
        this.target = analyticsProvider;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Builds "lottie_cache_" + cleaned key + suffix. The key is limited to 242 minus the suffix
     * length. For a 5-character extension the limit is 237, or 232 once ".temp" is prepended. A
     * longer key is replaced by its 32-character MD5 hex.
     */
    public static String cacheFileName(String str, FileExtension extension, boolean temporary) {
        String str3 = extension.extension;
        if (temporary) {
            str3 = ".temp".concat(str3);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        int length = 242 - str3.length();
        if (replaceAll.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = replaceAll.getBytes();
                StringBuilder sb = new StringBuilder();
                // MD5 yields 16 bytes. %02x prints a negative Byte as its unsigned value, so each
                // byte gives exactly two characters.
                for (byte b : messageDigest.digest(bytes)) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the key is truncated to the limit, so the name length bound still
                // holds.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("lottie_cache_");
        sb2.append(replaceAll);
        sb2.append(str3);
        return sb2.toString();
    }

    /**
     * Bundle {a=1} with name "x" gives {"name":"x","parameters":{"a":1}}. Values are put as
     * returned by Bundle.get, and the key order is not fixed.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        BreadcrumbSink handler = (BreadcrumbSink) this.target;
        // With no handler registered (for example after the no-argument constructor), events are
        // silently dropped.
        if (handler != null) {
            try {
                // Breadcrumbs that come from analytics events carry the "$A$:" prefix.
                String message = "$A$:" + serializeEvent(bundle, str);
                CrashReporterCore core = handler.crashlyticsCore;
                // The breadcrumb time is relative to the core's start time, not wall-clock time.
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                CrashReporterController controller = core.controller;
                LogEntryTask task = new LogEntryTask(controller, currentTimeMillis, message);
                // The log write runs on the controller's background worker, so the caller is not
                // blocked. A JSONException also drops the event.
                controller.backgroundWorker.submit(task);
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Drops only the first weak reference pointing at the activity, then unregisters the listener
     * even if no reference matched.
     */
    public void removeActivity(Activity activity) {
        FrameMetricsRecorder recorder = (FrameMetricsRecorder) this.target;
        ArrayList list = (ArrayList) recorder.activities;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Reference reference = (WeakReference) it.next();
            if (reference.get() == activity) {
                list.remove(reference);
                // Stopping right after list.remove keeps the iterator from advancing over a
                // modified list, which would throw ConcurrentModificationException.
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) recorder.listener);
    }

    @Override
    public void load(MetadataLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // At most one thread, with no core threads kept. The pool starts a thread for the queued
        // task, and that thread ends after 15 idle seconds, so nothing lingers once loading is
        // done.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new com.facebook.login.OooO00o(this, callback, executor, 5));
    }

    @Override
    public boolean onOpenSubMenu(AppMenu menu) {
        MenuPresenterState presenter = (MenuPresenterState) this.target;
        // Opening the presenter's own root menu is declined. Any other menu is cast to AppSubMenu,
        // its item id is recorded, and the outer callback decides, with false if none is set.
        if (menu == presenter.menu) {
            return false;
        }
        presenter.selectedItemId = ((AppSubMenu) menu).getItem().getItemId();
        MenuPresenterCallback callback = presenter.callback;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public BarcodeMatrix encode(String contents, int format, EnumMap hints) {
        // Only format 15 is accepted. Prepending "0" turns a 12-digit UPC-A code into the 13
        // digits an EAN-13 encoding expects, which is then passed as format 8.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(TextUtil.formatName(format)));
        }
        String padded = "0".concat(String.valueOf(contents));
        return ((EanWriter) this.target).encode(padded, 8, hints);
    }

    /**
     * Looks for the final (non-temporary) names in the order JSON, ZIP, GZIP and returns the first
     * that exists, or null. Files still named ".temp" are never returned.
     */
    public File getCachedFile(String url) {
        File jsonFile = new File(parentDir(), cacheFileName(url, FileExtension.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(parentDir(), cacheFileName(url, FileExtension.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(parentDir(), cacheFileName(url, FileExtension.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Runs on every lookup, so the directory is recreated if the cache was cleared. A plain file
     * with the same name is deleted first so mkdirs can create a directory there. The mkdirs
     * result is not checked.
     */
    public File parentDir() {
        com.facebook.login.OooOOoo holder = (com.facebook.login.OooOOoo) this.target;
        File file = new File(((Context) holder.OooOOOO).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies entries into the target HashMap. Null values, boxed primitives, Strings and their
     * object arrays are stored as they are, and primitive arrays are converted to boxed arrays.
     */
    public void putAll(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((HashMap) this.target).put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Exact class matches are required, so Short, Character or short[] values reach
                // the exception.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((HashMap) this.target).put(key, value);
                } else if (cls == boolean[].class) {
                    boolean[] primitives = (boolean[]) value;
                    TypeConverters converters = TypeConverters.INSTANCE;
                    Boolean[] boxed = new Boolean[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = Boolean.valueOf(primitives[i]);
                    }
                    ((HashMap) this.target).put(key, boxed);
                } else if (cls == byte[].class) {
                    byte[] primitives = (byte[]) value;
                    TypeConverters converters = TypeConverters.INSTANCE;
                    Byte[] boxed = new Byte[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = Byte.valueOf(primitives[i]);
                    }
                    ((HashMap) this.target).put(key, boxed);
                } else if (cls == int[].class) {
                    int[] primitives = (int[]) value;
                    TypeConverters converters = TypeConverters.INSTANCE;
                    Integer[] boxed = new Integer[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = Integer.valueOf(primitives[i]);
                    }
                    ((HashMap) this.target).put(key, boxed);
                } else if (cls == long[].class) {
                    long[] primitives = (long[]) value;
                    TypeConverters converters = TypeConverters.INSTANCE;
                    Long[] boxed = new Long[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = Long.valueOf(primitives[i]);
                    }
                    ((HashMap) this.target).put(key, boxed);
                } else if (cls == float[].class) {
                    float[] primitives = (float[]) value;
                    TypeConverters converters = TypeConverters.INSTANCE;
                    Float[] boxed = new Float[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = Float.valueOf(primitives[i]);
                    }
                    ((HashMap) this.target).put(key, boxed);
                } else if (cls == double[].class) {
                    double[] primitives = (double[]) value;
                    TypeConverters converters = TypeConverters.INSTANCE;
                    Double[] boxed = new Double[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = Double.valueOf(primitives[i]);
                    }
                    ((HashMap) this.target).put(key, boxed);
                } else {
                    // Entries processed before the bad one stay in the map, so a failure leaves a
                    // partial copy.
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                }
            }
        }
    }

    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(index);
        // With no child at the index the callbacks are skipped, but removeViewAt still runs.
        if (child != null) {
            // The detach callbacks run while the child is still attached. RecyclerView's own
            // dispatchChildDetached is package-private; these are its public steps.
            recyclerView.onChildDetachedFromWindow(child);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.onViewDetachedFromWindow(recyclerView.getChildViewHolder(child));
            }
            // Stops any running animation so the view is not left animating once it is removed.
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Writes to the ".temp" name in 1 KB chunks and returns that file. The nested finally blocks
     * close the output and the caller's input stream even on failure. A failed copy can leave a
     * partial file.
     */
    public File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        String fileName = cacheFileName(url, extension, true);
        File file = new File(parentDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    /**
     * target stays null until registerBreadcrumbHandler sets it.
     */
    public ConnectCallback() {
    }

    @Override
    public DataFlow getData() {
        return ((ProcessDataStore) this.target).data;
    }

    @Override
    public void onCloseMenu(AppMenu menu, boolean allMenusAreClosing) {
        // Closing a submenu closes the whole root menu, passing false, before the outer callback
        // is told.
        if (menu instanceof AppSubMenu) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((MenuPresenterState) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        // Response code 0 is the billing library's OK. On success it queries subscription ("subs")
        // purchases, and any other result is ignored.
        if (billingResult.responseCode == 0) {
            BillingClientImpl client = ((Purchase_activity_meet) this.target).billingClient;
            PurchaseQueryBuilder paramsBuilder = new PurchaseQueryBuilder();
            paramsBuilder.productType = "subs";
            client.queryPurchasesAsync(paramsBuilder.build(), new PurchaseResponseHandler(2));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnect is only logged. No reconnect is attempted here.
        AnalyticsLogger.logEvent(MainApplication.analytics, "purchase_service_disconnect");
    }

    @Override
    public void onChanged(Object obj) {
        // Stores the new count on the activity, then posts a fresh MultyCallTask to the UI
        // handler. layoutHolder keeps a reference to that task.
        Integer num = (Integer) obj;
        MultyCallActivity multyCallActivity = (MultyCallActivity) ((ActivityObserverHost) this.target).activity;
        multyCallActivity.pendingCount = num;
        MultyCallActivity multyCallActivity2 = (MultyCallActivity) ((ActivityObserverHost) this.target).activity;
        MultyCallTask layoutTask = new MultyCallTask(multyCallActivity2, 2);
        multyCallActivity2.layoutHolder = layoutTask;
        multyCallActivity2.uiHandler.post(layoutTask);
    }

}
