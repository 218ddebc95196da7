package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What a sampler decided for a new span: whether it is recorded and whether it is sampled
 * (exported).
 */
public final class SamplingDecision {
    /** The root sampler's answer (always on): record and sample. */
    public static final SamplingDecision ROOT_DECISION = new SamplingDecision(true, true);

    public final boolean recorded;
    public final boolean sampled;

    public SamplingDecision(boolean recorded, boolean sampled) {
        this.recorded = recorded;
        this.sampled = sampled;
    }
}
