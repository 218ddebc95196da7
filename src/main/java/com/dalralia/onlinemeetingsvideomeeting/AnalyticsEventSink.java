package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

/**
 * Receives each analytics event (its parameters and name).
 */
public interface AnalyticsEventSink {
    void onEvent(Bundle parameters, String name);
}
