// Stand-in for Firebase Performance Monitoring's PerfMetric message (what gets sent). Firebase
// Performance is not served here; the stand-in encodes a trace's name and timing as text.
package com.google.firebase.perf.v1;

import java.nio.charset.StandardCharsets;

public final class PerfMetric {
    private final TraceMetric traceMetric;

    public PerfMetric(TraceMetric traceMetric) {
        this.traceMetric = traceMetric;
    }

    public byte[] toByteArray() {
        String text = traceMetric.getName() + "|" + traceMetric.getClientStartTimeUs() + "|" + traceMetric.getDurationUs()
                + "|" + traceMetric.getMutableCountersMap() + "|" + traceMetric.getMutableCustomAttributesMap();
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
