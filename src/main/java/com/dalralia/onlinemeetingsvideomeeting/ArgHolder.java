package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Three values and the kind of the holder (17 for a map entry's key/value types, 18 for a pair,
 * 11 for a creator parameter with its resolver). Readers name the slots by their role: the first
 * is also the parameter, the second also the resolver.
 */
public final class ArgHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object param;
    public final Object resolver;
    public final int kind;

    public ArgHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.param = first;
        this.resolver = second;
        this.kind = kind;
    }
}
