/*
 * Abstract type that adds nothing to ValueDeserializer, so subclasses inherit its behavior
 * unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractSerializer extends ValueDeserializer {
}
