/*
 * Adapts a platform MeasurementManager to MeasurementApiBase by passing it straight to the
 * superclass constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.adservices.measurement.MeasurementManager;

public final class ManagerMeasurementApi extends MeasurementApiBase {
    public ManagerMeasurementApi(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
