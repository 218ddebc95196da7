/*
 * Immutable wrapper around a single String, which may be null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StringHolder {
    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
