/*
 * Wraps a Holder in a ConfigBase subclass through a final field.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ConfigHolder extends ConfigBase {
    public final Holder config;

    public ConfigHolder(Holder config) {
        this.config = config;
    }
}
