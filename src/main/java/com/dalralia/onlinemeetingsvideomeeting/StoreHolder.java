package com.dalralia.onlinemeetingsvideomeeting;

import kotlinx.coroutines.flow.Flow;

/** Owner of a flow of stored values and of the consumer each collected value is handed to, in order. */
public abstract class StoreHolder {
    public final Flow<Object> store;

    protected StoreHolder(Flow<Object> store) {
        this.store = store;
    }

    public abstract void consume(Object value);
}
