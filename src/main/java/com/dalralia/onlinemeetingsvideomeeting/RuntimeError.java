package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Failure while building a QR matrix.
 */
public final class RuntimeError extends Exception {
    public RuntimeError() {
    }

    public RuntimeError(String message) {
        super(message);
    }
}
