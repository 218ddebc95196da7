/*
 * A checked exception that carries a message, a cause or neither, and adds no fields of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class WrappedException extends Exception {
    public WrappedException() {
    }

    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
