// Stand-in for Google Analytics for Firebase's internal event interceptor (sees each event before
// it is logged). The measurement SDK is not served here.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzkb {
    void interceptEvent(String origin, String name, Bundle params, long timestampInMillis);
}
