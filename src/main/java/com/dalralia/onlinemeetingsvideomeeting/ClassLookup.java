/*
 * Checks whether a class is known and looks up its ClassEntry by class.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ClassLookup {
    boolean hasType(Class cls);

    ClassEntry findEntry(Class cls);
}
