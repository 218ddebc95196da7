package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The context a reader starts from: each read makes its own context from it, sharing its
 * deserializers.
 */
public abstract class ContextProvider extends DeserializationContext2 {
    public ContextProvider(int features) {
        super(features);
    }
}
