/*
 * Finds a browser package that offers the Custom Tabs service and opens sessions with that
 * service. resolvePackageName asks the package manager which activity handles a plain http VIEW
 * intent, then checks whether that same package also answers the Custom Tabs service action.
 * newSession wraps the caller's callback and asks the bound service for a new session. It gives
 * null when the service refuses or the remote call fails.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomTabsClientHelper {
    /**
     * Held as the general interface but cast to ServiceStub in newSession, so it must be a
     * ServiceStub at run time or newSession throws ClassCastException.
     */
    public final ServiceInterface service;
    public final ComponentName componentName;

    public CustomTabsClientHelper(ServiceInterface service2, ComponentName componentName2) {
        this.service = service2;
        this.componentName = componentName2;
    }

    // Returns the default browser's package when it offers the Custom Tabs service, otherwise null.
    public static String resolvePackageName(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        ResolveInfo defaultViewIntent = packageManager.resolveActivity(activityIntent, 0);
        if (defaultViewIntent != null) {
            // The candidate list holds at most the default handler's package; when no activity
            // resolves it stays empty, the loop below runs zero times and null is returned.
            List<String> packagesSupportingCustomTabs2 = new ArrayList<>(packagesSupportingCustomTabs.size() + 1);
            packagesSupportingCustomTabs2.add(defaultViewIntent.activityInfo.packageName);
            packagesSupportingCustomTabs = packagesSupportingCustomTabs2;
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String packageName : packagesSupportingCustomTabs) {
            serviceIntent.setPackage(packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }
        return null;
    }

    @Nullable
    public final CustomTabsSession newSession(@Nullable ProtoSession callback) {
        CustomTabsCallbackWrapper wrapper = new CustomTabsCallbackWrapper(callback);
        try {
            // The same wrapper instance is passed to the service and to the session, so callbacks
            // the service sends reach the session's callback.
            if (!((ServiceStub) this.service).newSession(wrapper)) {
                return null;
            }
            return new CustomTabsSession(this.service, wrapper, this.componentName);
        } catch (RemoteException e) {
            return null;
        }
    }
}
