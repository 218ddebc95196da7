package com.dalralia.onlinemeetingsvideomeeting;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Frame durations of the tracked activities: metrics[i] counts frames by whole milliseconds for
 * each tracked metric (bit i of trackingFlags; bit 0 is the total duration).
 */
public final class FrameMetricsRecorder {
    public SparseIntArray[] metrics;
    public List activities;
    public FrameMetricsListener listener;
    public int trackingFlags;
}
