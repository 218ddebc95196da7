package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Resource attribute keys naming the service that emits the telemetry.
 */
public final class ServiceAttributes {
    public static final String SERVICE_NAME = "service.name";
    public static final String SERVICE_VERSION = "service.version";

    private ServiceAttributes() {
    }
}
