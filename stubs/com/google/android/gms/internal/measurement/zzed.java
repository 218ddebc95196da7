// Stand-in for Google Analytics for Firebase's measurement client. The measurement SDK is not
// served here: events are kept in memory and handed to the interceptor and listeners, nothing is
// uploaded, and the ids and screen names it would report are unknown (null).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzke;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stores logged events, ad-unit exposures and conditional user properties in public lists; the
 * interceptor sees each event before it is stored, and listeners see it after, iterated over a
 * copy so they may unregister mid-callback.
 */
public class zzed {
    private static final int MAX_USER_PROPERTIES = 25;

    public final List<Bundle> loggedEvents = new ArrayList<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public final List<String> exposedAdUnits = new ArrayList<>();
    private final List<zzke> listeners = new ArrayList<>();
    private final AtomicLong nextEventId = new AtomicLong(System.nanoTime());
    private zzkb interceptor;

    public void zza(String origin, String name, Bundle params) {
        zza(origin, name, params, System.currentTimeMillis());
    }

    public void zza(String origin, String name, Bundle params, long timestampInMillis) {
        if (interceptor != null) {
            interceptor.interceptEvent(origin, name, params, timestampInMillis);
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestampInMillis", timestampInMillis);
        loggedEvents.add(event);
        for (zzke listener : new ArrayList<>(listeners)) {
            listener.onEvent(origin, name, params, timestampInMillis);
        }
    }

    public void zzb(String adUnitId) {
        exposedAdUnits.add(adUnitId);
    }

    public void zzc(String adUnitId) {
        exposedAdUnits.remove(adUnitId);
    }

    public List zza(String userPropertyName, String clearEventName) {
        List<Bundle> matching = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if (userPropertyName == null || userPropertyName.equals(property.getString("name"))) {
                matching.add(property);
            }
        }
        return matching;
    }

    /**
     * origin and includeInternal are ignored; values come only from stored conditional properties
     * whose name starts with the prefix.
     */
    public Map zza(String origin, String propertyNamePrefix, boolean includeInternal) {
        Map<String, Object> properties = new HashMap<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name");
            if (name != null && (propertyNamePrefix == null || name.startsWith(propertyNamePrefix))) {
                properties.put(name, property.get("value"));
            }
        }
        return properties;
    }

    /**
     * Only the name is matched; a null name removes nothing.
     */
    public void zzb(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        for (int i = conditionalUserProperties.size() - 1; i >= 0; i--) {
            if (userPropertyName != null && userPropertyName.equals(conditionalUserProperties.get(i).getString("name"))) {
                conditionalUserProperties.remove(i);
            }
        }
    }

    public void zza(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(conditionalUserProperty);
    }

    /** No typed value is known without the SDK. */
    public Object zza(int kind) {
        return null;
    }

    public int zza(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public long zza() {
        return nextEventId.incrementAndGet();
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public void zza(zzke listener) {
        listeners.add(listener);
    }

    public void zzb(zzke listener) {
        listeners.remove(listener);
    }

    public void zza(zzkb interceptor) {
        this.interceptor = interceptor;
    }
}
