package com.facebook;

/**
 * Base exception of the Facebook SDK code: made from a message, a cause, or nothing.
 */
public class OooOOo extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public OooOOo() {
        super();
    }

    public OooOOo(String message) {
        super(message);
    }

    public OooOOo(Throwable cause) {
        super(cause);
    }
}
