package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Limits of the log-record provider: maxAttributes is the most attributes one record keeps.
 */
public final class MeterConfig {
    public final int maxAttributes;

    public MeterConfig(int maxAttributes) {
        this.maxAttributes = maxAttributes;
    }
}
