/*
 * Final ErrorBase subclass that passes its error source and message straight to the parent
 * constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ReadException
    extends ErrorBase
{
    private static final long serialVersionUID = 1L;

    public ReadException(ErrorSource src, String message) {
        super(src, message);
    }
}
