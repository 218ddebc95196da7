/*
 * A map entry that reports its own fixed key but reads and writes its value through another entry,
 * so setValue returns whatever the delegate returns.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Map;

public final class ForwardingEntry implements Map.Entry {

    /**
     * The key reported by getKey, which may differ from delegate.getKey().
     */
    public final Object key;
    public final Map.Entry delegate;

    public ForwardingEntry(Object key, Map.Entry delegate) {
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public Object setValue(Object value) {
        return delegate.setValue(value);
    }
}
