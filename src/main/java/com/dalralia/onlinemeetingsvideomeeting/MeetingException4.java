/*
 * Unchecked exception whose four constructors pass any message and cause straight to
 * RuntimeException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public class MeetingException4 extends RuntimeException {

    public MeetingException4() {
        // empty constructor
    }

    public MeetingException4(final String message) {
        super(message);
    }

    public MeetingException4 (final String message, final Throwable cause) {
        super(message,cause);
    }

    public MeetingException4(final Throwable cause) {
        super(cause);
    }
}
