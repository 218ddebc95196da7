/*
 * Base for attribution reporting that holds the platform MeasurementManager; the constructor only
 * stores it for subclasses.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.adservices.measurement.MeasurementManager;

/**
 * Attribution reporting through a platform {@link MeasurementManager}.
 */
public abstract class MeasurementApiBase {
    public final MeasurementManager measurementManager;

    public MeasurementApiBase(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }
}
