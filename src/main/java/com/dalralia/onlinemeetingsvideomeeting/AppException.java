/*
 * Checked exception for the app, holding a message and, optionally, the underlying cause.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
