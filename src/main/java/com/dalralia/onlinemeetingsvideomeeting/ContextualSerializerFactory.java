/*
 * Factory interface producing a ValueDeserializer for a given context and property.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ContextualSerializerFactory {
    ValueDeserializer createContextual(DeserializationContext2 context, BeanProperty property);
}
