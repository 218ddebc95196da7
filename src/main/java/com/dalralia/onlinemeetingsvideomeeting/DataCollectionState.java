package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Whether automatic data collection is on by default for an app instance, as
 * DataCollectionSupplier worked it out (stored preference, manifest meta-data, or on).
 */
public final class DataCollectionState {
    public boolean enabled;
}
