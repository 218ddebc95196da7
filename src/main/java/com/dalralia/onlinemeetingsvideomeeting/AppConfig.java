package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The app configuration handed to AppConfigListener: a provider whose get gives the configured
 * instance (DataCollectionSupplier is one).
 */
public interface AppConfig {
    Object get();
}
