/*
 * Holds one thread-safe ConcurrentHashMap as a public field for shared use.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
