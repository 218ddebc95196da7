package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes the open helper of a database from its configuration.
 */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
