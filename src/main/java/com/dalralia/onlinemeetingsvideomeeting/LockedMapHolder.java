/*
 * Bundles an unsynchronized HashMap with a separate lock object and a class-wide logger.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;
import java.util.logging.Logger;

public final class LockedMapHolder {
    public static final Logger logger = Logger.getLogger(LockedMapHolder.class.getName());
    public final HashMap map = new HashMap();
    public final Object lock = new Object();
}
