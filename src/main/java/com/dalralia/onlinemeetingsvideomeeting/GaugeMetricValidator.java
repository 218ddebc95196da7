/*
 * Accepts a GaugeMetric only if it has a session id and at least one source of data: a CPU
 * reading, an Android memory reading, or gauge metadata carrying the maximum app Java heap size.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.firebase.perf.v1.GaugeMetric;

public final class GaugeMetricValidator extends MetricValidator {
    public final GaugeMetric gaugeMetric;

    public GaugeMetricValidator(GaugeMetric gaugeMetric) {
        this.gaugeMetric = gaugeMetric;
    }

    @Override
    public final boolean isValid() {
        GaugeMetric gaugeMetric = this.gaugeMetric;
        return gaugeMetric.hasSessionId() && (gaugeMetric.getCpuMetricReadingsCount() > 0 || gaugeMetric.getAndroidMemoryReadingsCount() > 0 || (gaugeMetric.hasGaugeMetadata() && gaugeMetric.getGaugeMetadata().hasMaxAppJavaHeapMemoryKb()));
    }
}
