/*
 * Stateless sampler singleton: create ignores the parent context, trace id, name, kind and links
 * and returns one shared decision whose two flags are both true.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Sampler that records and samples every span.
 */
public final class AlwaysOnSampler implements MethodFactory {
    public static final AlwaysOnSampler INSTANCE = new AlwaysOnSampler();

    /**
     * Built once and returned for every span, since the decision never varies.
     */
    private static final SamplingDecision RECORD_AND_SAMPLE = new SamplingDecision(true, true);

    private AlwaysOnSampler() {
    }

    @Override
    public SamplingDecision create(ContextSource parentContext, String traceId, String name, SpanKind spanKind, List links) {
        return RECORD_AND_SAMPLE;
    }

    @Override
    public String getDescription() {
        return "AlwaysOnSampler";
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
