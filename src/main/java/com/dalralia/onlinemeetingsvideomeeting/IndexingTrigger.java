/*
 * Detects shakes from accelerometer readings: each event's three axis values are divided by
 * standard gravity, and the length of that vector is compared with 2.3 g. Above it, listener runs,
 * but only if it holds a Runnable.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that detects a shake (acceleration above SHAKE_THRESHOLD_GRAVITY) and
 * then runs listener, when it is a Runnable.
 */
public final class IndexingTrigger implements SensorEventListener {
    public static final double SHAKE_THRESHOLD_GRAVITY = 2.3;

    public Object listener;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events with fewer than three values are ignored, so indexes 0 to 2 below are in range.
        if (event.values == null || event.values.length < 3) {
            return;
        }
        double gx = event.values[0] / SensorManager.GRAVITY_EARTH;
        double gy = event.values[1] / SensorManager.GRAVITY_EARTH;
        double gz = event.values[2] / SensorManager.GRAVITY_EARTH;
        // For example, a reading of (20, 10, 9.8) m/s² gives about (2.04, 1.02, 1.00) g, with a
        // length of about 2.49, so it fires. A device at rest reads near 1 g.
        if (Math.sqrt(gx * gx + gy * gy + gz * gz) > SHAKE_THRESHOLD_GRAVITY && listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
