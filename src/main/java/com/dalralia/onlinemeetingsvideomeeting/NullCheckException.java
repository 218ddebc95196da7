/*
 * NullPointerException subtype that can be thrown with or without a message.
 */
package com.dalralia.onlinemeetingsvideomeeting;

final public class NullCheckException extends NullPointerException {
    public NullCheckException() {}

    public NullCheckException(String checkMessage) {
        super(checkMessage);
    }
}
