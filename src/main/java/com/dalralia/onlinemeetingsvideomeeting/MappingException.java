package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Closeable;

/**
 * Failure while mapping between JSON and objects; remembers the parser or generator it came from.
 */
public class MappingException extends ParseException2 {
    private static final long serialVersionUID = 1L;

    public final transient Closeable processor;

    public MappingException(Closeable processor, String message, Throwable cause) {
        super(message, null, cause);
        this.processor = processor;
    }

    @Override
    public Object describeParser() {
        return processor;
    }

    /**
     * Wraps a failure met while filling the array (or collection) at the given index; a
     * MappingException is passed on with no new wrapper.
     */
    public static MappingException wrapWithPath(Throwable src, Object target, int index) {
        if (src instanceof MappingException) {
            return (MappingException) src;
        }
        String msg = src.getMessage();
        if (msg == null || msg.isEmpty()) {
            msg = "(was " + src.getClass().getName() + ")";
        }
        String where = target == null ? "UNKNOWN" : target.getClass().getName();
        return new MappingException(null, msg + " (through reference chain: " + where + "[" + index + "])", src);
    }
}
