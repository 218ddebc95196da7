package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes metric data points from recorded values.
 */
public interface DataPointFactory {
}
