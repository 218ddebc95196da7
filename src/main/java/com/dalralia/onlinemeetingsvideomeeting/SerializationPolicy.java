package com.dalralia.onlinemeetingsvideomeeting;

/**
 * How a module's registered serializers are applied; DEFAULT is the only policy.
 */
public enum SerializationPolicy {
    DEFAULT
}
