package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Takes the sink that analytics events are written to as crash-report breadcrumbs.
 */
public interface BreadcrumbRegistry {
    void registerBreadcrumbHandler(BreadcrumbSink sink);
}
