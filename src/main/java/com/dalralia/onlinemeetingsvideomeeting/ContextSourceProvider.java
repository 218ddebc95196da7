/*
 * Interface for objects that expose a ContextSource through getSource.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ContextSourceProvider {
    ContextSource getSource();
}
