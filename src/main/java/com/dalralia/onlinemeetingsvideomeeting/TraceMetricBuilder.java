package com.dalralia.onlinemeetingsvideomeeting;

import com.google.firebase.perf.v1.TraceMetric;

/**
 * Builder of a TraceMetric message. Setters write straight into instance; the builder is used
 * once, build() hands that instance over.
 */
public final class TraceMetricBuilder {
    public Object instance;

    public TraceMetricBuilder(TraceMetric instance) {
        this.instance = instance;
    }

    /** The instance is only ever written by this builder before build(), so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public void setName(String name) {
        ((TraceMetric) instance).setName(name);
    }

    public void setStartTime(long clientStartTimeUs) {
        ((TraceMetric) instance).setClientStartTimeUs(clientStartTimeUs);
    }

    public void setDuration(long durationUs) {
        ((TraceMetric) instance).setDurationUs(durationUs);
    }

    public void putCounter(long count, String name) {
        ((TraceMetric) instance).getMutableCountersMap().put(name, count);
    }

    public void addSubtrace(TraceMetric subtrace) {
        ((TraceMetric) instance).addSubtraces(subtrace);
    }

    public TraceMetric build() {
        return (TraceMetric) instance;
    }
}
