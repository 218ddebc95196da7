package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Tracer provider: hands out one tracer per instrumentation scope name and keeps the span
 * processors spans are handed to. After shutdown no new spans are started.
 */
public final class ColorSpec {
    public static final Logger LOG = Logger.getLogger(ColorSpec.class.getName());
    public final Object tracerProvider;
    public final Object idGenerator;
    public final Object clock;
    public final Object limits;
    public final Object sampler;
    public final ArrayList processors;
    public final TracerRegistry tracers = new TracerRegistry();
    public volatile boolean shutDown;

    public ColorSpec(Object tracerProvider, Object idGenerator, Object clock, Object limits, Object sampler, ArrayList processors) {
        this.tracerProvider = tracerProvider;
        this.idGenerator = idGenerator;
        this.clock = clock;
        this.limits = limits;
        this.sampler = sampler;
        this.processors = processors;
    }

    /** A second call only logs; both return a completed result. */
    public Deferred shutdown() {
        if (shutDown) {
            LOG.info("Calling shutdown() multiple times.");
        }
        shutDown = true;
        return Deferred.SUCCEEDED;
    }

    /** Tracers by scope name; the same name always gives the same tracer. */
    public final class TracerRegistry {
        private final ConcurrentHashMap<String, ColorTone> byName = new ConcurrentHashMap<>();

        public ColorTone get(String scopeName, ScopeInfo scope) {
            return byName.computeIfAbsent(scopeName, name -> new ColorTone(ColorSpec.this, name));
        }
    }
}
