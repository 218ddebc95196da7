/*
 * Four inclusion modes; SerializationMode.mode uses DEFAULT as its default.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public enum InclusionMode {
    DEFAULT,
    DELEGATING,
    PROPERTIES,
    DISABLED;

    InclusionMode() {
    }
}
