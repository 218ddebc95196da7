package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The config server answered with an error status; code tells the kind of failure (0 for an
 * unknown one).
 */
public final class ServerErrorException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ServerErrorException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
