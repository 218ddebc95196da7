/*
 * Tests bit 0 of settings.flags; implementors must also be ParentBasedConfig, or the cast throws
 * ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface HasFlags {
    default boolean hasFeatureBit() {
        return (((ParentBasedConfig) this).settings.flags & 1) != 0;
    }
}
