package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks structure callbacks that keep state while writing: each generator gets its own copy.
 */
public interface CopyableCallbacks {
}
