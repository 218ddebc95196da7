package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A telemetry context a span can be started in, for example one that holds its parent span.
 */
public interface ContextSource {
}
