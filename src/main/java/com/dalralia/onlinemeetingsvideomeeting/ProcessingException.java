package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Closeable;

/**
 * Failure while mapping content to or from objects; keeps the source it was raised from.
 */
public class ProcessingException extends ParseException2 {
    private static final long serialVersionUID = 1L;

    /** The parser the failure came from, if any. */
    public ErrorSource source;

    public ProcessingException(String message, SourceLocation location, Throwable cause) {
        super(message, location, cause);
    }

    /** A processor that is not an ErrorSource (or null) leaves source unset. */
    public ProcessingException(Closeable processor, String message) {
        super(message, null, null);
        if (processor instanceof ErrorSource) {
            this.source = (ErrorSource) processor;
        }
    }

    @Override
    public Object describeParser() {
        return source;
    }
}
