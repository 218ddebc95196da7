package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.dalralia.onlinemeetingsvideomeeting.MainApplication;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Facebook SDK state: application context, the app id from the manifest, the executor for SDK
 * work and whether the SDK was initialized (never, in this app).
 */
public final class OooOoO0 {
    public static final OooOoO0 OooO00o = new OooOoO0();
    /** Set once the SDK is initialized. */
    public static final AtomicBoolean OooOOOO_2 = new AtomicBoolean(false);

    /** Application context. */
    public static Context OooO00o() {
        return MainApplication.appContext;
    }

    /** Application id from the "com.facebook.sdk.ApplicationId" meta-data, or null. */
    public static String OooO0O0() {
        Context context = OooO00o();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Executor for SDK background work. */
    public static Executor OooO0OO() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
