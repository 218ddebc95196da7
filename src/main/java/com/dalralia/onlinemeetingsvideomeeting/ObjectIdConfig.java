package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Settings a writer applies to each generator it writes with: here, the structure callbacks
 * (pretty printing) to set.
 */
public final class ObjectIdConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /** No settings: generators are left as they are. */
    public static final ObjectIdConfig NON_NULL = new ObjectIdConfig(null);

    /** Callbacks to set on the generator, or null to leave its own. */
    public final TaskCallbacks callbacks;

    public ObjectIdConfig(TaskCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
