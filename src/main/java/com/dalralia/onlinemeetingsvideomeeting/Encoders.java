/*
 * Holds one shared MessageEncoder, an anonymous subclass overriding nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The shared MessageEncoder.
 */
public final class Encoders {
    public static final MessageEncoder encoder = new MessageEncoder() {
    };

    private Encoders() {
    }
}
