/*
 * Stateless sampler singleton: create ignores the parent context, trace id, name, kind and links
 * and returns one shared decision whose two flags are both false.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Sampler that drops every span: neither recorded nor sampled.
 */
public final class AlwaysOffSampler implements MethodFactory {
    public static final AlwaysOffSampler INSTANCE = new AlwaysOffSampler();

    /**
     * Built once and returned for every span, since the decision never varies.
     */
    private static final SamplingDecision DROP = new SamplingDecision(false, false);

    private AlwaysOffSampler() {
    }

    @Override
    public SamplingDecision create(ContextSource parentContext, String traceId, String name, SpanKind spanKind, List links) {
        return DROP;
    }

    @Override
    public String getDescription() {
        return "AlwaysOffSampler";
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
