package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * Reading/writing failure with an optional source location. The message shows the original text,
 * then the subclass's suffix, then the location when one is known.
 */
public class ParseException2 extends IOException {
    private static final long serialVersionUID = 1L;

    public final SourceLocation location;

    public ParseException2(String message, SourceLocation location, Throwable cause) {
        super(message, cause);
        this.location = location;
    }

    /** The parser or generator the failure came from; null when unknown. */
    public Object describeParser() {
        return null;
    }

    /** Extra text appended to the message by subclasses; null for none. */
    public String getMessageSuffix() {
        return null;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (message == null) {
            message = "N/A";
        }
        String suffix = getMessageSuffix();
        if (suffix == null && location == null) {
            return message;
        }
        StringBuilder sb = new StringBuilder(100).append(message);
        if (suffix != null) {
            sb.append(suffix);
        }
        if (location != null) {
            sb.append("\n at ").append(location);
        }
        return sb.toString();
    }
}
