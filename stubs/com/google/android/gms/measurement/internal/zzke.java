// Stand-in for Google Analytics for Firebase's internal event listener (told of each logged
// event). The measurement SDK is not served here.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzke {
    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
