package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors reported as one, for example an error and the failure of the consumer it was
 * handed to. Each error is also attached as a suppressed exception, so a logged stack trace
 * shows them all.
 */
public final class MultipleErrorsException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final List<Throwable> exceptions;

    public MultipleErrorsException(List<Throwable> errors) {
        super(errors.size() + " exceptions occurred.");
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(errors));
        for (Throwable error : this.exceptions) {
            addSuppressed(error);
        }
    }
}
