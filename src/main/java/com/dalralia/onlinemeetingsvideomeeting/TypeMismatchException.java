/*
 * Subtype of UnknownPropertyException whose constructor forwards the source, message, location and
 * collection of known values to the superclass; DEFAULT_VALUE is set to 0 in a static initializer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collection;

public final class TypeMismatchException
        extends UnknownPropertyException {
    public static final int DEFAULT_VALUE;
    private static final long serialVersionUID = 1L;

    static {
        DEFAULT_VALUE = 0;
    }

    public TypeMismatchException(ErrorSource source, String msg,
                                 SourceLocation loc, Collection known) {
        super(source, msg, loc, known);
    }
}
