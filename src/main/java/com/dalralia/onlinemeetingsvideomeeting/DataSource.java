package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Data-collection state of one SDK (performance, crash reporting) as reported with a session.
 */
public enum DataSource {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED
}
