package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of value instantiators: each one names the raw class of the values it creates.
 */
public abstract class TypeBase {
    public abstract Class getRawClass();
}
