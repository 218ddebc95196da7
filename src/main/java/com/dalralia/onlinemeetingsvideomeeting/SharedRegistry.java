/*
 * Holds a process-wide list and a lock object as static fields. The class is abstract and is used
 * only through these statics.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class SharedRegistry {
    static {
        Logger.getLogger(SharedRegistry.class.getName());
    }

    public static final ArrayList registry = new ArrayList();
    public static final Object lock = new Object();
}
