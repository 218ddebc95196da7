// Stand-in for Google Analytics for Firebase's internal measurement interface (the calls the SDK
// routes to its client). The measurement SDK is not served here.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlx {
    /** logEvent. */
    void zza(String origin, String name, Bundle params);

    /** logEvent with a timestamp. */
    void zza(String origin, String name, Bundle params, long timestampInMillis);

    /** beginAdUnitExposure. */
    void zzb(String adUnitId);

    /** endAdUnitExposure. */
    void zzc(String adUnitId);

    /** getConditionalUserProperties. */
    List zza(String userPropertyName, String clearEventName);

    /** getUserProperties. */
    Map zza(String origin, String propertyNamePrefix, boolean includeInternal);

    /** clearConditionalUserProperty. */
    void zzb(String userPropertyName, String clearEventName, Bundle clearEventParams);

    /** setConditionalUserProperty. */
    void zza(Bundle conditionalUserProperty);

    /** getValue of the given kind. */
    Object zza(int kind);

    /** getMaxUserProperties. */
    int zza(String origin);

    /** generateEventId. */
    long zzf();

    /** getCurrentScreenName. */
    String zzg();

    /** getCurrentScreenClass. */
    String zzh();

    /** getAppInstanceId. */
    String zzi();

    /** getGmpAppId. */
    String zzj();

    /** registerOnMeasurementEventListener. */
    void zza(zzke listener);

    /** unregisterOnMeasurementEventListener. */
    void zzb(zzke listener);

    /** setEventInterceptor. */
    void zza(zzkb interceptor);
}
