/*
 * Picks a MeasurementApiBase that fits the running platform and wraps it in a
 * MeasurementApiWrapper. The concrete wrapper then serves the three asynchronous operations
 * declared here. Devices with an SDK extension version of 5 or more use the MeasurementManager
 * system service. API 31 and 32 devices with an AdServices version of 9 or more use
 * MeasurementManagerFactory instead. In every other case obtain returns null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

public abstract class MeasurementApi {
    public static final MeasurementApiWrapper obtain(Context context) {
        MeasurementApiBase delegate;
        // A null context is rejected before any version lookup.
        Preconditions2.checkNotNullParameter(context, "context");
        int i = Build.VERSION.SDK_INT;
        SdkExtensions sdkExtensions = SdkExtensions.INSTANCE;
        if (i >= 33) {
            sdkExtensions.getExtensionVersion();
        }
        // The extension version stays 0 below API 33, so older devices can never take the
        // system-service path.
        int extensionVersion = 0;
        if (i >= 33) {
            extensionVersion = sdkExtensions.getExtensionVersion();
        }
        // Example: an API 34 device reporting extension version 5 gets the MeasurementManager from
        // getSystemService.
        if (extensionVersion >= 5) {
            Object systemService = context.getSystemService(MeasurementManager.class);
            Preconditions2.checkNotNullExpressionValue(systemService, "context.getSystemService…ementManager::class.java)");
            delegate = new ManagerMeasurementApi((MeasurementManager) systemService);
        } else {
            AdServicesVersion adServicesVersion = AdServicesVersion.INSTANCE;
            int version = 0;
            // The AdServices version is read only on API 31 or 32; on any other level it stays 0
            // and no delegate is built.
            if (i == 31 || i == 32) {
                version = adServicesVersion.getVersion();
            }
            if (version >= 9) {
                try {
                    // Selector 0 makes the factory call MeasurementManager.get on the context and
                    // wrap the result in ManagerMeasurementApi.
                    delegate = (MeasurementApiBase) new MeasurementManagerFactory(context, 0).invoke(context);
                } catch (NoClassDefFoundError unused) {
                    int i2 = Build.VERSION.SDK_INT;
                    if (i2 == 31 || i2 == 32) {
                        adServicesVersion.getVersion();
                    }
                    delegate = null;
                }
            } else {
                delegate = null;
            }
        }
        // Callers must handle a null result.
        if (delegate != null) {
            return new MeasurementApiWrapper(delegate);
        }
        return null;
    }

    public abstract ListenableWorkResult getMeasurementApiStatus();

    public abstract ListenableWorkResult registerSource(Uri uri, InputEvent inputEvent);

    public abstract ListenableWorkResult registerTrigger(Uri uri);
}
