package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the meeting errors. */
public abstract class BaseMeetingException extends Exception {
    private static final long serialVersionUID = 1L;
}
