package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Common root of the array serializers.
 */
public abstract class BaseArraySerializer {
}
