package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The shared converter of primitive arrays to boxed ones (the boxing is done where it is used).
 */
public final class TypeConverters {
    public static final TypeConverters INSTANCE = new TypeConverters();

    private TypeConverters() {
    }
}
