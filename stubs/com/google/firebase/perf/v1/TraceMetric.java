// Stand-in for Firebase Performance Monitoring's TraceMetric message; the app's own
// TraceMetricBuilder fills it. Firebase Performance is not served here.
package com.google.firebase.perf.v1;

import com.dalralia.onlinemeetingsvideomeeting.TraceMetricBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetric {
    private String name;
    private long clientStartTimeUs;
    private long durationUs;
    private final Map<String, Long> counters = new LinkedHashMap<>();
    private final Map<String, String> customAttributes = new LinkedHashMap<>();
    private final List<TraceMetric> subtraces = new ArrayList<>();
    private final List<PerfSession> perfSessions = new ArrayList<>();

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder(new TraceMetric());
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null while no name has been set in this stub, unlike a real protobuf message, whose
     * unset string field reads as an empty string.
     */
    public String getName() {
        return name;
    }

    public void setClientStartTimeUs(long value) {
        this.clientStartTimeUs = value;
    }

    public long getClientStartTimeUs() {
        return clientStartTimeUs;
    }

    public void setDurationUs(long value) {
        this.durationUs = value;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public Map<String, Long> getMutableCountersMap() {
        return counters;
    }

    public Map<String, String> getMutableCustomAttributesMap() {
        return customAttributes;
    }

    public void addSubtraces(TraceMetric subtrace) {
        subtraces.add(subtrace);
    }

    public void addAllPerfSessions(List<PerfSession> sessions) {
        perfSessions.addAll(sessions);
    }
}
