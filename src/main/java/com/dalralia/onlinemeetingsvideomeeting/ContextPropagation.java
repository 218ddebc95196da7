package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The propagators an SDK uses to carry context across process boundaries.
 */
public final class ContextPropagation {
    // Text-map propagation only.
    public static final int DEFAULT_MODE = 0;
    public final TextPropagator textPropagator;

    public ContextPropagation(TextPropagator textPropagator) {
        this.textPropagator = textPropagator;
    }
}
