/*
 * Holds a constant X equal to 0, set in the static initialiser when the class first loads.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ThreadLocals {

    public static final int X;

    static {
        X = 0;
        ThreadLocal<?>[] values = new ThreadLocal<?>[]{new ThreadLocal<>(), new ThreadLocal<>(), new ThreadLocal<>(), new ThreadLocal<>()};
    }
}
