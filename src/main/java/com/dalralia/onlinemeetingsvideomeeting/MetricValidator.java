package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Checks one performance metric record before it is sent.
 */
public abstract class MetricValidator {
    public abstract boolean isValid();
}
