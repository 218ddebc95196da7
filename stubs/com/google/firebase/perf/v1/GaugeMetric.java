// Stand-in for Firebase Performance Monitoring's GaugeMetric message (CPU and memory readings of
// one session). Firebase Performance is not served here; a field is present when it was set.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.List;

public final class GaugeMetric {
    public String sessionId;
    public final List<Object> cpuMetricReadings = new ArrayList<>();
    public final List<Object> androidMemoryReadings = new ArrayList<>();
    public GaugeMetadata gaugeMetadata;

    public boolean hasSessionId() {
        return sessionId != null;
    }

    public int getCpuMetricReadingsCount() {
        return cpuMetricReadings.size();
    }

    public int getAndroidMemoryReadingsCount() {
        return androidMemoryReadings.size();
    }

    public boolean hasGaugeMetadata() {
        return gaugeMetadata != null;
    }

    public GaugeMetadata getGaugeMetadata() {
        return gaugeMetadata;
    }
}
