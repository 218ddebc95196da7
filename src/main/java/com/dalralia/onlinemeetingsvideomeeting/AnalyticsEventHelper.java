package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

/**
 * Takes analytics events repacked by AnalyticsForwarder: a bundle holding "name",
 * "timestampInMillis" and the original "params".
 */
public interface AnalyticsEventHelper {
    void logAnalyticsEvent(Bundle event);
}
