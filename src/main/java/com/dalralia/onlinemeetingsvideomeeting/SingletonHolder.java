/*
 * Holds a single serializable instance in INSTANCE, created once when the class initializes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class SingletonHolder implements Serializable {

    public static final SingletonHolder INSTANCE;
    private static final long serialVersionUID = 1L;

    static {
        INSTANCE = new SingletonHolder();
    }

}
