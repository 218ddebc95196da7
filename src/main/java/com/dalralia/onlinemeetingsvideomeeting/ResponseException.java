/*
 * Carries either a failed HTTP response or an underlying cause; the cause constructor leaves
 * response null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import okhttp3.Response;

public final class ResponseException extends Exception {

    public Response response;

    public ResponseException(Response response) {
        this.response = response;
    }

    public ResponseException(Throwable e) {
        super(e);
    }
}
