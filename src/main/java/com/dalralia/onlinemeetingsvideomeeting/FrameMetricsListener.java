/*
 * Turns each drawn frame's FrameMetrics into per-millisecond histograms in the recorder, one per
 * metric whose bit is set in trackingFlags.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Adds each drawn frame's durations to its recorder.
 */
public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    /** FrameMetrics ids in the order of the recorder's metrics slots. */
    private static final int[] METRICS = {FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION,
            FrameMetrics.LAYOUT_MEASURE_DURATION, FrameMetrics.DRAW_DURATION, FrameMetrics.SYNC_DURATION,
            FrameMetrics.COMMAND_ISSUE_DURATION, FrameMetrics.SWAP_BUFFERS_DURATION, FrameMetrics.UNKNOWN_DELAY_DURATION,
            FrameMetrics.ANIMATION_DURATION};

    public final FrameMetricsRecorder recorder;

    public FrameMetricsListener(FrameMetricsRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        for (int i = 0; i < recorder.metrics.length; i++) {
            // Slot i is recorded only when bit i is set, and slot i reads the METRICS id at index
            // i, so metrics must not have more slots than METRICS has ids.
            if ((recorder.trackingFlags & (1 << i)) == 0) {
                continue;
            }
            if (recorder.metrics[i] == null) {
                recorder.metrics[i] = new SparseIntArray();
            }
            // Nanoseconds rounded to whole milliseconds.
            int millis = (int) ((frameMetrics.getMetric(METRICS[i]) + 500_000) / 1_000_000);
            // Adding half a million nanoseconds rounds to the nearest millisecond, so 16,600,000
            // ns gives 17 ms; negative results are dropped.
            if (millis >= 0) {
                // SparseIntArray.get returns 0 for a missing key, so the first frame of a given
                // duration stores 1.
                recorder.metrics[i].put(millis, recorder.metrics[i].get(millis) + 1);
            }
        }
    }
}
