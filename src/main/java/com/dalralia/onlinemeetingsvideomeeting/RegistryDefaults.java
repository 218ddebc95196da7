package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The default settings a registry entry is created with when none are given.
 */
public final class RegistryDefaults extends ValueFactory {
    public static final RegistryDefaults DEFAULT = new RegistryDefaults();
}
