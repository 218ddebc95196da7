package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Builds a ProviderLookup on demand.
 */
public interface InstanceBuilder {
    ProviderLookup build();
}
