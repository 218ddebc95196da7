package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An int written on the wire as an enum number.
 */
public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
