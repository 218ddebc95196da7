/*
 * A MessageException built with a message and, optionally, a cause, both passed straight to the
 * superclass. Unlike DefaultMessageException it is not final.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public class WrappedSdkException extends MessageException {
    public WrappedSdkException(String str) {
        super(str);
    }

    public WrappedSdkException(String str, Throwable th) {
        super(str, th);
    }
}
