package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What the readers of one mapper share: the context they start from, the deserializers found
 * for root types so far, and the factory for new ones.
 */
public final class ReaderBuilder {
    public final ContextProvider contextProvider;
    public final ConcurrentHashMap deserializerCache = new ConcurrentHashMap();
    public final DeserializerFactory deserializerFactory;

    public ReaderBuilder(ContextProvider contextProvider, DeserializerFactory deserializerFactory) {
        this.contextProvider = contextProvider;
        this.deserializerFactory = deserializerFactory;
    }
}
