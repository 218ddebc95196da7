package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Wraps an encoded message for sending.
 */
public final class FixedSizeHolder {
    public final FixedSizeValue value;

    public FixedSizeHolder(FixedSizeValue value) {
        this.value = value;
    }
}
