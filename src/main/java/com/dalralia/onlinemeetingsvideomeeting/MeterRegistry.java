package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;
import java.util.logging.Logger;

/**
 * The telemetry SDK's log-record provider: holds the resource, limits and processors. shutdown()
 * runs once; later calls log and return the already-succeeded result.
 */
public final class MeterRegistry {
    public static final Logger LOG = Logger.getLogger(MeterRegistry.class.getName());

    public final Resource resource;
    public final MeterConfig config;
    public final List processors;
    private boolean shutDown;

    public MeterRegistry(Resource resource, MeterConfig config, List processors) {
        this.resource = resource;
        this.config = config;
        this.processors = processors;
    }

    public synchronized Deferred shutdown() {
        if (shutDown) {
            LOG.info("Multiple shutdown calls");
        }
        shutDown = true;
        return Deferred.SUCCEEDED;
    }

    @Override
    public String toString() {
        return "MeterRegistry{resource=" + resource + ", limits=" + config.maxAttributes + ", processors=" + processors + "}";
    }
}
