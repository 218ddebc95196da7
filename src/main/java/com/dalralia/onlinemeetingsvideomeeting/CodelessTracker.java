package com.dalralia.onlinemeetingsvideomeeting;

import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Codeless event tracking state: whether it is on, the view indexer of the activity in front,
 * and the shake trigger listening to the accelerometer while an activity is resumed.
 */
public final class CodelessTracker {
    public static final CodelessTracker INSTANCE = new CodelessTracker();
    public static final AtomicBoolean isCodelessEnabled = new AtomicBoolean(false);
    public static final IndexingTrigger viewIndexingTrigger = new IndexingTrigger();
    public static ViewTreeIndexer viewIndexer;
    public static SensorManager sensorManager;

    private CodelessTracker() {
    }
}
