package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Attached as suppressed to an unhandled exception to name the context it came from. Carries no
 * stack trace of its own.
 */
public final class DiagnosticContextException extends RuntimeException {
    public final transient ExecutionContext context;

    public DiagnosticContextException(ExecutionContext context) {
        super(String.valueOf(context), null, false, false);
        this.context = context;
    }
}
