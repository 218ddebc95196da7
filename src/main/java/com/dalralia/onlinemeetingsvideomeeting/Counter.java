/*
 * Holds one mutable int count that callers read and update directly.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class Counter {
    public int count;
}
