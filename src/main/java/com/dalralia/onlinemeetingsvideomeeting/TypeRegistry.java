/*
 * Looks up TypeEntry objects by class, with a separate presence check.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface TypeRegistry {
    boolean hasType(Class cls);

    TypeEntry findEntry(Class cls);
}
