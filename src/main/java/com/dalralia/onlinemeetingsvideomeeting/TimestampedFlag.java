/*
 * Plain mutable pair: a boolean flag with a long timestamp.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TimestampedFlag {
    public boolean enabled;
    public long timestamp;
}
