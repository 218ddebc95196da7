package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Builds an object from the components a ComponentResolver holds.
 */
public interface InstanceFactory {
    Object resolve(ComponentResolver resolver);
}
