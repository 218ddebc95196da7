package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A serializer that can make a variant of itself for the property it is used for.
 */
public interface ContextualSerializer {
    JsonSerializer createContextual(SerializerProvider2 provider, BeanProperty property);
}
