/*
 * A MessageException that can be built with or without a message, passing any message on to the
 * superclass.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DefaultMessageException extends MessageException {
    public DefaultMessageException() {
    }

    public DefaultMessageException(String str) {
        super(str);
    }
}
