/*
 * Receives measurement SDK events and repackages each one as a Bundle holding name,
 * timestampInMillis and params. It then hands that Bundle to the sink's helper for logging.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * [섭세설명] Analytics 이벤트를 싱크로 전달하는 리스너입니다.
 */
public final class AnalyticsForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsSink sink;

    public AnalyticsForwarder(AnalyticsSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Events with a null origin are dropped, as are events whose name is in
        // EventFilter.blockedNames. The original params go into the new Bundle as a nested Bundle
        // under their own key.
        if (origin != null && !EventFilter.blockedNames.contains(name)) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestampInMillis);
            event.putBundle("params", params);
            this.sink.helper.logAnalyticsEvent(event);
        }
    }
}
