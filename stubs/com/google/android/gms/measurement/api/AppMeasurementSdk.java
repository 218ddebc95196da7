// Stand-in for Google Analytics for Firebase's AppMeasurementSdk: only the listener type the app
// implements. The measurement SDK is not served here.
package com.google.android.gms.measurement.api;

import com.google.android.gms.measurement.internal.zzke;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    /** Told of each event logged through the measurement SDK. */
    public interface OnEventListener extends zzke {
    }
}
