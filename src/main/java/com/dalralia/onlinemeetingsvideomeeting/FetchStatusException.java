package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A remote config fetch the server answered with an error status.
 */
public class FetchStatusException extends Exception {
    public final int httpStatusCode;

    public FetchStatusException(int httpStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }
}
